/*
 * ParameterizedType value: the constructor checks and canonicalizes the owner, the raw type and
 * the arguments once, and the accessors, hashing and printing read those stored forms. The
 * argument array is cloned on the way in and on the way out, so callers cannot change the stored
 * arguments. Equality is delegated to TypeUtil2.isEqual and holds against any ParameterizedType.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0L;

    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        boolean requiresOwner;
        // An owner may be omitted only when the raw type is not a class, is static, or has no
        // declaring class; for example, a non-static Outer.Inner with no owner throws
        // IllegalArgumentException.
        if (ownerType == null) {
            checkOwner:
            {
                // a non-static nested class needs its enclosing type as owner
                if (rawType instanceof Class) {
                    Class rawClass = (Class) rawType;
                    if (!Modifier.isStatic(rawClass.getModifiers()) && (rawClass.getDeclaringClass() != null)) {
                        requiresOwner = true;
                        break checkOwner;
                    }
                }

                requiresOwner = false;
            }

            if (requiresOwner) {
                throw new IllegalArgumentException("Must specify owner type for " + rawType);
            }
        }

        this.ownerType = ownerType == null ? null : TypeUtil2.canonicalize(ownerType);
        this.rawType = TypeUtil2.canonicalize(rawType);
        // Cloned before the loop below writes canonical forms into it, so the caller's array is
        // left as passed.
        this.typeArguments = (Type[]) typeArguments.clone();
        int i = 0;
        for (int length = this.typeArguments.length; i < length; ++i) {
            // Each argument must be non-null and non-primitive.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtil2.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtil2.canonicalize(this.typeArguments[i]);
        }

    }

    @Override
    public int hashCode() {
        // XOR of the argument, raw and owner hashes, with a missing owner adding 0.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        hash ^= this.ownerType != null ? this.ownerType.hashCode() : 0;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ParameterizedType) {
            return TypeUtil2.isEqual(this, (ParameterizedType) o);
        }
        return false;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public String toString() {
        int count = this.typeArguments.length;
        if (count == 0) {
            return TypeUtil2.typeToString(this.rawType);
        }
        // Capacity is a rough guess of 30 characters per type; the output reads raw<arg1, arg2>,
        // with no brackets when there are no arguments.
        StringBuilder sb = new StringBuilder((count + 1) * 30);
        sb.append(TypeUtil2.typeToString(this.rawType));
        sb.append("<");
        sb.append(TypeUtil2.typeToString(this.typeArguments[0]));
        for (int i = 1; i < count; i++) {
            sb.append(", ");
            sb.append(TypeUtil2.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
