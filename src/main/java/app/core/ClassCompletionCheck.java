package app.core;

import java.lang.reflect.Modifier;

/**
 * The last checks on a class before it is written: it may not extend a final class, and a class
 * that is not abstract may not keep abstract methods.
 */
public class ClassCompletionCheck {
    public final Interpreter source;

    public ClassCompletionCheck(Interpreter source) {
        this.source = source;
    }

    public void visitClass(Key2 classNode) {
        // Checks run on the redirect target, so a placeholder node is judged by the class it
        // stands for.
        Key2 node = classNode.redirect();
        Key2 superClass = node.getSuperClass();
        // The super class is also redirected before its modifiers are read.
        if (superClass != null && Modifier.isFinal(superClass.redirect().modifiers)) {
            CheckOperation.report(source, node, "You are not allowed to overwrite the final class '"
                    + superClass.getName() + "'.");
        }
        // Interfaces and abstract classes may keep abstract methods, so only the super class check
        // applies to them.
        if (node.isInterface() || Modifier.isAbstract(node.modifiers)) {
            return;
        }
        // Each abstract method is reported; the check does not stop at the first one.
        for (MethodNode method : node.getDeclaredMethods()) {
            if (Modifier.isAbstract(method.access)) {
                CheckOperation.report(source, node, "Can't have an abstract method in a non-abstract class. The class '"
                        + node.getName() + "' must be declared abstract or the method '" + method.getName()
                        + "' must be implemented.");
            }
        }
    }
}
