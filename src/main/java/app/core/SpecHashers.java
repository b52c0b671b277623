package app.core;

import java.util.Objects;
import java.util.function.BiConsumer;

/** The ways a spec entry feeds a part into a hashing visitor. */
public final class SpecHashers {
    /** Writes the part's hash code. */
    public static final BiConsumer DEFAULT = (part, visitor) -> ((InsnVisitor) visitor).writeInt(Objects.hashCode(part));

    /**
     * Not instantiable. DEFAULT casts its visitor to InsnVisitor, so any other visitor fails.
     */
    private SpecHashers() {
    }
}
