package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Semantic-analysis check: a class may not declare two methods of the same name and descriptor. */
public final class CheckOperation implements ClassOperation {
    public static final CheckOperation INSTANCE = new CheckOperation();

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        Set<String> seen = new HashSet<>();
        List<MethodNode> methods = classNode.getDeclaredMethods();
        for (MethodNode method : methods) {
            // Name plus descriptor, e.g. run and ()V give run()V, so overloads stay apart.
            String signature = method.getName() + method.descriptor;
            // add returns false on a repeat, so every extra copy is reported again.
            if (!seen.add(signature)) {
                report(source, classNode, "Repetitive method name/signature for method '" + method.getName()
                        + "' in class '" + classNode.getName() + "'.");
            }
        }
        // Inner classes are checked recursively, each with its own set of seen signatures.
        for (Iterator<Key2> inner = classNode.getInnerClasses(); inner.hasNext(); ) {
            call(source, context, inner.next());
        }
    }

    static void report(Interpreter source, Key2 classNode, String message) {
        // Without an error list the first duplicate throws, ending the whole check.
        if (source != null && source.errors != null) {
            source.errors.addError(new TextMessage(message, source));
        } else {
            throw new VerificationException(message, classNode);
        }
    }
}
