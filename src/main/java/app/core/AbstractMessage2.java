package app.core;

import java.util.Collections;

/** Base of the lite messages: each knows whether its required fields are set and its wire size. */
public abstract class AbstractMessage2 implements ParsedMessage {
    public final int kind;

    /**
     * Kind 0 is what every message made without a kind carries.
     */
    public AbstractMessage2() {
        this(0);
    }

    public AbstractMessage2(int kind) {
        this.kind = kind;
    }

    // An extension field holding one value (defaultValue until set) on the containing message.
    public static ExtensionKey newSingularExtension(Object containingDefault, Object defaultValue, Object messageDefault, int number, FieldKind kind, Class singularType) {
        // false marks the field as singular; newRepeatedExtension passes true in the same place.
        return new ExtensionKey(containingDefault, defaultValue, messageDefault, number, kind, false, singularType);
    }

    // An extension field holding a list of values (empty until added to) on the containing message.
    public static ExtensionKey newRepeatedExtension(Object containingDefault, Object messageDefault, int number, FieldKind kind, Class singularType) {
        // Every repeated extension shares the one immutable empty list as its default, so that
        // default must never be added to in place.
        return new ExtensionKey(containingDefault, Collections.emptyList(), messageDefault, number, kind, true, singularType);
    }

    public abstract boolean isInitialized();

    public abstract int getSerializedSize();
}
