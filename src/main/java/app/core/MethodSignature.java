/*
 * Defines a method reference from two parts that subclasses supply: a name handle from a() and a
 * prototype from b(). name() and proto() just expose those parts. toString prints them as the
 * return descriptor, the name and the parameter descriptors in parentheses. equals and hashCode
 * depend on the two parts alone, not on the public fields.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public abstract class MethodSignature implements Describable {
    public static final int FLAGS = 0;
    // the parts a signature built from a class file carries
    public OwnerType owner;
    public String name;
    public List parameterTypes;
    public TypeRef returnType;
    public int access;

    public abstract AccessModeHandle a();

    public abstract Signature b();

    public final AccessModeHandle name() {
        return a();
    }

    public final Signature proto() {
        return b();
    }

    /** The kind of encoded item a method signature is. */
    public final DescriptorType p() {
        return TypeKinds.DEFAULT;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(MethodProto.descriptorOf(b().returnType));
        stringBuilder.append(" ");
        stringBuilder.append(a());
        stringBuilder.append("(");
        // Parameters are separated by a comma and a space, with none before the first. With no
        // parameters the output ends in "()".
        for (int i = 0; i < b().parameters.values.length; i++) {
            if (i != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(MethodProto.descriptorOf(b().getParameter(i)));
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Compares both parts by identity.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature method = (MethodSignature) obj;
        // Two signatures built separately with equal but distinct part objects compare unequal.
        if (a() != method.a() || b() != method.b()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals checks, so equal signatures get equal hashes.
        return Objects.hash(new Object[]{a(), b()});
    }
}
