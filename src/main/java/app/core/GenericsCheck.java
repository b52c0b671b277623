package app.core;

import java.util.Iterator;

/** The generics check as class generation runs it: the class and each of its inner classes. */
public class GenericsCheck {
    public final Interpreter source;

    public GenericsCheck(Interpreter source) {
        this.source = source;
    }

    /**
     * Depth first: a class is checked before its inner classes, each check with a new action.
     */
    public void visitClass(Key2 classNode) {
        new SecondaryAction(source).execute(classNode);
        for (Iterator<Key2> it = classNode.getInnerClasses(); it.hasNext(); ) {
            visitClass(it.next());
        }
    }
}
