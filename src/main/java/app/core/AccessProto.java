package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The prototype of a method: its return type and its parameter types. */
public class AccessProto extends MethodMatcherSet {
    public final AccessKind returnType;
    public final Parameters parameters;

    public AccessProto(AccessKind returnType, AccessKind[] parameters) {
        this.returnType = returnType;
        this.parameters = new Parameters(parameters);
        // base is the same array as parameters.values, not a copy.
        this.base = this.parameters.values;
    }

    /** The base types of the return type and the parameters (array element types), return type first. */
    public IterableView listAccesses(NameTable names) {
        List<AccessKind> types = new ArrayList<>();
        types.add(names.baseType(returnType));
        for (AccessKind parameter : parameters.values) {
            types.add(names.baseType(parameter));
        }
        return new TypeList(types);
    }

    /** A list of types whose cursor walks them in order. */
    public static final class TypeList extends IterableView {
        public TypeList(List<AccessKind> types) {
            super(types);
        }

        @Override
        public ElementCursor cursor() {
            // The cast holds because the constructor only accepts a List<AccessKind>.
            return new TypeCursor(((List<AccessKind>) source).iterator());
        }
    }

    public static final class TypeCursor extends ElementCursor implements Iterator<AccessKind> {
        public final Iterator<AccessKind> types;

        public TypeCursor(Iterator<AccessKind> types) {
            this.types = types;
        }

        @Override
        public boolean hasNext() {
            return types.hasNext();
        }

        @Override
        public AccessKind next() {
            return types.next();
        }
    }

    // (params)return, as the descriptor of a method writes it.
    public String toDescriptorString() {
        // For example, parameters int and long[] returning void give (I[J)V.
        StringBuilder sb = new StringBuilder("(");
        for (AccessKind parameter : parameters.values) {
            sb.append(parameter.getDescriptor());
        }
        return sb.append(')').append(returnType.getDescriptor()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccessProto)) return false;
        AccessProto other = (AccessProto) o;
        // Return types are compared by identity, which holds only because the factory interns
        // types.
        return returnType == other.returnType && Arrays.equals(parameters.values, other.parameters.values);
    }

    @Override
    public int hashCode() {
        // Combines the same parts that equals compares, so equal protos hash alike.
        return returnType.hashCode() * 31 + Arrays.hashCode(parameters.values);
    }

    @Override
    public String toString() {
        return toDescriptorString();
    }

    /**
     * Orders by return type, then by the number of parameters, then parameter by parameter; types
     * are compared by the comparator.
     */
    public int compare(AccessProto other, NullableSink comparator) {
        int result = comparator.compareKeys(returnType, other.returnType);
        if (result != 0) {
            return result;
        }
        AccessKind[] mine = parameters.values;
        AccessKind[] theirs = other.parameters.values;
        // Fewer parameters sort first. For example, (J)V comes before (II)V whatever the types.
        // Parameters are compared only when the counts match.
        result = Integer.compare(mine.length, theirs.length);
        for (int i = 0; result == 0 && i < mine.length; i++) {
            result = comparator.compareKeys(mine[i], theirs[i]);
        }
        return result;
    }

    /** The type of the parameter at index. */
    public AccessKind parameterType(int index) {
        // Indexes from 0. An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException.
        return parameters.values[index];
    }

    /** The parameter types, in order. */
    public static class Parameters {
        public final AccessKind[] values;
        /** The parameter count. */
        public final int length;

        public Parameters(AccessKind[] values) {
            // The array is kept, not copied, and length is fixed here.
            this.values = values;
            this.length = values.length;
        }

        public int size() {
            return values.length;
        }
    }
}
