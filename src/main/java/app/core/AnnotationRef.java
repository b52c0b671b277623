package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A JVM method signature kept in Kotlin metadata (a property's getter, setter or synthetic
 * method): its name, and its return and parameter types read from the descriptor. A descriptor
 * that cannot be read is kept as it is and never rewritten.
 */
public class AnnotationRef {
    public final String name;
    public final ClassId returnType;
    public final List<ClassId> parameters;
    public final String invalidDescriptor;

    public AnnotationRef(String name, ClassId returnType, List<ClassId> parameters) {
        this.name = name;
        this.returnType = returnType;
        this.parameters = parameters;
        this.invalidDescriptor = null;
    }

    public AnnotationRef(String name, String invalidDescriptor) {
        this.name = name;
        this.returnType = null;
        // An empty list, not null, so the loops over parameters need no check.
        this.parameters = new ArrayList<>();
        this.invalidDescriptor = invalidDescriptor;
    }

    /** The signature read from metadata; null stays null. */
    public static AnnotationRef from(MemberSignature signature, Attributes2 factory) {
        if (signature == null) {
            return null;
        }
        String descriptor = signature.descriptor;
        List<String> argumentTypes = argumentTypes(descriptor);
        // An unreadable descriptor is kept whole and none of its types are parsed.
        if (argumentTypes == null) {
            return new AnnotationRef(signature.name, descriptor);
        }
        // argumentTypes already found ')', so this takes the text after it.
        String returnDescriptor = descriptor.substring(descriptor.indexOf(')') + 1);
        List<ClassId> parameters = new ArrayList<>();
        for (String argument : argumentTypes) {
            parameters.add(ClassId.parse(argument, factory, argument));
        }
        return new AnnotationRef(signature.name, ClassId.parse(returnDescriptor, factory, returnDescriptor), parameters);
    }

    // The descriptors of the arguments of a method descriptor, or null when it is not one.
    static List<String> argumentTypes(String descriptor) {
        if (descriptor == null || !descriptor.startsWith("(")) {
            return null;
        }
        int close = descriptor.indexOf(')');
        // No ')' or nothing after it means no return type, so it is not a method descriptor.
        if (close < 0 || close == descriptor.length() - 1) {
            return null;
        }
        List<String> types = new ArrayList<>();
        int i = 1;
        // "(I[Ljava/lang/String;)V" gives "I" and "[Ljava/lang/String;", and "V" is left for the
        // return check.
        while (i < close) {
            int start = i;
            // Array brackets belong to the type after them and stay in its text.
            while (descriptor.charAt(i) == '[') {
                i++;
            }
            if (descriptor.charAt(i) == 'L') {
                int end = descriptor.indexOf(';', i);
                // A class name must end with ';' before the ')'.
                if (end < 0 || end > close) {
                    return null;
                }
                i = end + 1;
            } else if ("ZBSCIJFD".indexOf(descriptor.charAt(i)) >= 0) {
                i++;
            } else {
                // Any other character makes the whole descriptor unreadable.
                return null;
            }
            types.add(descriptor.substring(start, i));
        }
        String returnDescriptor = descriptor.substring(close + 1);
        // A parameter list that reads correctly still gives null when the return type does not.
        return ClassId.isDescriptor(returnDescriptor) ? types : null;
    }

    /**
     * Gives consumer the signature as written after rewriting: the types renamed, a removed type
     * written as Object. True when the descriptor changed.
     */
    public boolean rewrite(Consumer consumer, Binding method, Context4 context) {
        // Written back unchanged and reported as not rewritten.
        if (invalidDescriptor != null) {
            consumer.accept(new MemberSignature(name, invalidDescriptor));
            return false;
        }
        // Object's descriptor is written for a type that was removed.
        String defaultValue = context.app.factory.objectType.getDescriptor();
        StringBuilder descriptor = new StringBuilder("(");
        boolean rewritten = false;
        for (ClassId parameter : parameters) {
            // |= rather than ||, so every parameter is written even after one has changed.
            rewritten |= parameter.rewriteDescriptor(descriptor::append, context, defaultValue);
        }
        descriptor.append(')');
        rewritten |= returnType.rewriteDescriptor(descriptor::append, context, defaultValue);
        consumer.accept(new MemberSignature(name, descriptor.toString()));
        return rewritten;
    }

    /** Hands the types the signature names to env. */
    public void visitChildren(Env env) {
        // For an unreadable descriptor there is no return type and the parameter list is empty.
        if (returnType != null) {
            returnType.visitChildren(env);
        }
        for (ClassId parameter : parameters) {
            parameter.visitChildren(env);
        }
    }
}
