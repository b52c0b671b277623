package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a type of the metadata tables. Each field set also sets its presence bit: 2 nullable,
 * 32 class name, 64 type parameter, 256 type alias name, 0x2000 flags.
 */
public class TypeBuilder3 {
    /**
     * Only setNullable sets a bit; code that assigns the other fields directly must set their bits
     * too.
     */
    public int presenceBits;
    public boolean nullable;
    public int typeIndex;
    public int outerIndex;
    public int varianceIndex;
    public int flagMask;
    public final List<ProjectionBuilder> arguments = new ArrayList<>();
    /** The index of the flexible type's capabilities id (presence bit 0x4) and its upper bound (0x8). */
    public int flexibleTypeCapabilitiesId;
    public Type flexibleUpperBound;
    /** The type this inner type is nested in (presence bit 0x200). */
    public Type outerType;
    /** The type alias this type was written as (presence bit 0x800). */
    public Type abbreviatedType;

    public TypeBuilder3 setNullable(boolean nullable) {
        // The bit is set even for false, so an explicit false is told apart from unset.
        presenceBits |= 2;
        this.nullable = nullable;
        return this;
    }

    public TypeBuilder3 addArgument(ProjectionBuilder argument) {
        // Sets no presence bit.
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
        public final int flexibleTypeCapabilitiesId;
        public final Type flexibleUpperBound;
        public final Type outerType;
        public final Type abbreviatedType;

        public Type(TypeBuilder3 b) {
            presenceBits = b.presenceBits;
            nullable = b.nullable;
            typeIndex = b.typeIndex;
            outerIndex = b.outerIndex;
            varianceIndex = b.varianceIndex;
            flagMask = b.flagMask;
            // The list is copied, so arguments added to the builder later don't show, but the
            // argument objects are shared.
            arguments = Collections.unmodifiableList(new ArrayList<>(b.arguments));
            flexibleTypeCapabilitiesId = b.flexibleTypeCapabilitiesId;
            flexibleUpperBound = b.flexibleUpperBound;
            outerType = b.outerType;
            abbreviatedType = b.abbreviatedType;
        }

        /** The flags id of the type (field flagMask, presence bit 0x2000). */
        public int getId() {
            return flagMask;
        }
    }
}
