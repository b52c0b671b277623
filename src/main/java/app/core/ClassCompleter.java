package app.core;

import java.lang.reflect.Modifier;

/**
 * Canonicalization of enums: an enum class gets the static values() and valueOf(String) that
 * every enum has, unless it declares them itself.
 */
public class ClassCompleter implements ClassOperation {
    public static final int ACC_ENUM = 0x4000;

    public final CompilationUnit unit;

    public ClassCompleter(CompilationUnit unit) {
        this.unit = unit;
    }

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        // Work on the node the class redirects to, so the methods are added to the real class and
        // not to a placeholder.
        Key2 node = classNode.redirect();
        if ((node.modifiers & ACC_ENUM) == 0) {
            return;
        }
        int flags = Modifier.PUBLIC | Modifier.STATIC;
        // Any method the enum declares under this name, whatever its parameters, stops the
        // generated one from being added.
        if (node.getMethods("values").isEmpty()) {
            Key2 arrayType = new Key2(node.getName() + "[]", Modifier.PUBLIC, null, null, null);
            node.addMethod("values", flags, arrayType, Parameter.EMPTY_ARRAY, null, null);
        }
        if (node.getMethods("valueOf").isEmpty()) {
            Key2 stringType = new Key2("java.lang.String", Modifier.PUBLIC | Modifier.FINAL, null, null, null);
            node.addMethod("valueOf", flags, node, new Parameter[] {new Parameter(stringType, "name")}, null, null);
        }
    }
}
