package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The transform check of semantic analysis: every transformation a class (or one of its inner
 * classes) asks for must be an AST transformation; any other class is reported against the source.
 */
public class SourceAction {
    public final Interpreter source;
    public final TransformLoader loader;

    public SourceAction(Interpreter source, TransformLoader loader) {
        this.source = source;
        this.loader = loader;
    }

    public void execute(Key2 classNode) {
        // Checks and edits the node that redirect() gives, not classNode itself.
        Key2 node = classNode.redirect();
        if (node.transformInstances != null) {
            for (Map<Class, Set> byClass : node.transformInstances.values()) {
                // An explicit iterator lets rejected transforms be removed during the walk without
                // a ConcurrentModificationException.
                for (Iterator<Class> it = byClass.keySet().iterator(); it.hasNext(); ) {
                    Class transform = it.next();
                    if (!AstTransformation.class.isAssignableFrom(transform)) {
                        String message = "Transform Class " + transform.getName() + " specified at "
                                + node.getName() + " is not an ASTTransformation.";
                        // An error is added only when both source and its collector exist.
                        if (source != null && source.errors != null) {
                            source.errors.addError(new TextMessage(message, source));
                        }
                        // The transform is dropped whether or not an error could be reported.
                        it.remove();
                    }
                }
            }
        }
        // Each inner class goes through this same method and so is redirected and checked in turn;
        // recursion depth follows the nesting depth.
        for (Iterator<Key2> inner = node.getInnerClasses(); inner.hasNext(); ) {
            execute(inner.next());
        }
    }
}
