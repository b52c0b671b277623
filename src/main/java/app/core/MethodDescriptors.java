/*
 * Helpers for method signatures. resolveSignature resolves the owner name through the context,
 * maps the return type and each parameter type through resolver functions, builds a method type
 * from them, and passes the owner, type and name to the context's newCall. formatSignature renders
 * the signature as readable text, with the return type and owner prefix as optional parts.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class MethodDescriptors {
    public static final Comparator DEFAULT_ORDER = DescriptorComparators.DEFAULT;

    public static AccessCall resolveSignature(final MethodSignature signature, final Attributes2 context) {
        final OwnerType owner = signature.owner;
        final Comparator order = Comparators.ORDER;
        final AccessKind ownerKind = context.resolveOwner(owner.name);
        final List parameterTypes = signature.parameterTypes;
        final TypeRef returnType = signature.returnType;
        final Comparator fieldOrder = FieldTypeResolver.COMPARATOR;
        // One resolver instance serves both the return type and the parameter mapper.
        final ResolverFunction resolver =
                new ResolverFunction(context, 22);
        return context.newCall(ownerKind, context.methodType(
                FieldTypeResolver.resolveFieldType(
                        context,
                        resolver,
                        returnType),
                ListMapping.mapToList(parameterTypes,
                        new ParameterMapper(context, resolver, 12))),
                signature.name);
    }

    public static String formatSignature(final MethodSignature signature,
                                         final boolean printSuperClass,
                                         final boolean addVoid) {
        final StringBuilder started = new StringBuilder();
        // With both options set the text reads returnType, a space, ownerType, a dot, then
        // name(params).
        if (addVoid) {
            final TypeRef result = signature.returnType;
            // A null return type is printed as void.
            final String returnType =
                    result != null ? result.getTypeName() : "void";

            started.append(returnType);
            started.append(" ");
        }

        if (printSuperClass) {
            started.append(signature.owner.getTypeName());
            started.append(".");
        }

        started.append(signature.name);
        started.append("(");

        // Parameter types are joined with ", " and no trailing separator. For example, name foo
        // with int and String gives foo(int, String), and no parameters gives foo().
        final Iterator iter = signature.parameterTypes.iterator();
        if (iter.hasNext()) {
            while (true) {
                started.append(((TypeRef) iter.next()).getTypeName());
                if (!iter.hasNext()) {
                    break;
                }

                started.append(", ");
            }
        }

        started.append(")");
        return started.toString();
    }
}
