package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a type of the metadata tables. Each field set also sets its presence bit: 2 nullable,
 * 32 class name, 64 type parameter, 256 type alias name, 0x2000 flags.
 */
public class TypeBuilder3 {
    public int presenceBits;
    public boolean nullable;
    public int typeIndex;
    public int outerIndex;
    public int varianceIndex;
    public int flagMask;
    public final List<ProjectionBuilder> arguments = new ArrayList<>();

    public TypeBuilder3 setNullable(boolean nullable) {
        presenceBits |= 2;
        this.nullable = nullable;
        return this;
    }

    public TypeBuilder3 addArgument(ProjectionBuilder argument) {
        arguments.add(argument);
        return this;
    }

    public Type build() {
        return new Type(this);
    }

    /** A built type: the builder's fields, frozen. */
    public static final class Type {
        public final int presenceBits;
        public final boolean nullable;
        public final int typeIndex;
        public final int outerIndex;
        public final int varianceIndex;
        public final int flagMask;
        public final List<ProjectionBuilder> arguments;

        public Type(TypeBuilder3 b) {
            presenceBits = b.presenceBits;
            nullable = b.nullable;
            typeIndex = b.typeIndex;
            outerIndex = b.outerIndex;
            varianceIndex = b.varianceIndex;
            flagMask = b.flagMask;
            arguments = Collections.unmodifiableList(new ArrayList<>(b.arguments));
        }

        /** The flags id of the type (field flagMask, presence bit 0x2000). */
        public int getId() {
            return flagMask;
        }
    }
}
