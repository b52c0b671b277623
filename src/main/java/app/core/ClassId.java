package app.core;

import java.util.function.Consumer;

/**
 * A class named in Kotlin metadata: the type when the name could be read, else the text to write
 * back unchanged.
 */
public class ClassId {
    public final AccessKind known;
    public final String unknown;

    public ClassId(AccessKind known) {
        this.known = known;
        this.unknown = null;
    }

    public ClassId(String unknown) {
        this.known = null;
        this.unknown = unknown;
    }

    /**
     * Reads a type descriptor ("Lkotlin/Any;") or a binary class name ("kotlin/Any"); a name that
     * is neither keeps unknownValue.
     */
    public static ClassId parse(String name, Attributes2 factory, String unknownValue) {
        // The order matters: "I" passes both tests and is read as the primitive int, not as a
        // class named I.
        if (isDescriptor(name)) {
            return new ClassId(factory.createType(name));
        }
        if (isBinaryName(name)) {
            // A binary name is wrapped as a descriptor: "kotlin/Any" becomes "Lkotlin/Any;".
            return new ClassId(factory.createType("L" + name + ";"));
        }
        return new ClassId(unknownValue);
    }

    static boolean isDescriptor(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        char first = name.charAt(0);
        if (name.length() == 1) {
            // A single character is a descriptor only as a primitive or void; "L" alone is not.
            return "ZBSCIJFDV".indexOf(first) >= 0;
        }
        if (first == '[') {
            // Array dimensions are stripped one at a time: "[[I" is checked as "[I", then as "I".
            return isDescriptor(name.substring(1));
        }
        // "L;" fails the length test, and dotted names are rejected, so "Ljava.lang.String;" is
        // not a descriptor.
        return first == 'L' && name.endsWith(";") && name.length() > 2 && name.indexOf('.') < 0;
    }

    static boolean isBinaryName(String name) {
        // "kotlin/Any" passes; "/a", "a/" and names with ';', '[' or '.' do not.
        return name != null && !name.isEmpty() && name.indexOf(';') < 0 && name.indexOf('[') < 0
                && name.indexOf('.') < 0 && !name.startsWith("/") && !name.endsWith("/");
    }

    /** Tracing reaches no definition through a type reference alone; nothing is looked up. */
    public void visitChildren(Env env) {
    }

    // The names other tracers call visitChildren by.
    public void apply(Env env) {
        visitChildren(env);
    }

    public void handle(Env env) {
        visitChildren(env);
    }

    /**
     * Gives consumer the descriptor the type is written under after rewriting and renaming, or
     * defaultValue when the type was removed; true when that differs from the original.
     */
    public boolean rewriteDescriptor(Consumer consumer, Context4 context, String defaultValue) {
        if (unknown != null) {
            consumer.accept(unknown);
            // Text kept as read is written back unchanged, so it never counts as a change.
            return false;
        }
        String original = known.descriptorString.toString();
        if (!known.isClass()) {
            consumer.accept(original);
            return false;
        }
        TypeRef rewritten = context.rewriter == null ? known : context.rewriter.transformType(known);
        // A removed type counts as changed even when defaultValue equals the original.
        if (!(rewritten instanceof AccessKind)) {
            consumer.accept(defaultValue);
            return true;
        }
        String renamed = context.resolver.resolve((AccessKind) rewritten).toString();
        consumer.accept(renamed);
        // Compared as descriptors: renaming "La/B;" to "La/C;" returns true.
        return !original.equals(renamed);
    }

    // The name a classifier rewrite calls rewriteDescriptor by.
    public boolean visitValues(Consumer consumer, Context4 context, String defaultValue) {
        return rewriteDescriptor(consumer, context, defaultValue);
    }

    /** Hands a known class type to the sink, as the types the metadata names are traced. */
    public void appendTo(TypeSink sink) {
        if (known != null && known.isClass()) {
            sink.consumer.accept(known);
        }
    }

    /**
     * Gives consumer the binary name ("kotlin/Any") the type is written under after the program's
     * type mapping, or defaultValue when the type is gone; true when that differs from the original.
     */
    public boolean find(Consumer consumer, ActionContext context, String defaultValue) {
        if (unknown != null) {
            consumer.accept(unknown);
            return false;
        }
        String original = known.descriptorString.toString();
        if (!known.isClass()) {
            consumer.accept(original);
            return false;
        }
        AccessKind rewritten = context.types == null ? known : context.types.lookupType(known);
        if (rewritten == null) {
            consumer.accept(defaultValue);
            return true;
        }
        String renamed = rewritten.descriptorString.toString();
        // Strips the leading 'L' and trailing ';': "Lkotlin/Any;" gives "kotlin/Any".
        consumer.accept(renamed.substring(1, renamed.length() - 1));
        // Both original and renamed are descriptors, so the comparison is like for like.
        return !original.equals(renamed);
    }
}
