package app.core;

import java.lang.reflect.Modifier;
import java.util.Iterator;

/**
 * The inner-class step of semantic analysis: a class declared inside an interface is implicitly
 * public and static, so it gets those flags before the later phases look at them.
 */
public class PrimaryAction {
    public final Interpreter source;

    public PrimaryAction(Interpreter source) {
        this.source = source;
    }

    public void execute(Key2 classNode) {
        boolean outerIsInterface = classNode.isInterface();
        for (Iterator<Key2> it = classNode.getInnerClasses(); it.hasNext(); ) {
            // Works on the redirect target, so the flags land on the node redirected to.
            Key2 inner = it.next().redirect();
            // Only an interface's direct inner classes get the flags; deeper ones are judged by
            // their own outer class when recursed into.
            if (outerIsInterface) {
                inner.modifiers |= Modifier.PUBLIC | Modifier.STATIC;
            }
            // Recurses into every inner class, not just those of interfaces, so nested interfaces
            // at any depth are reached.
            execute(inner);
        }
    }
}
