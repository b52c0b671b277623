package app.core;

import java.util.Iterator;

/** Inner classes of a class being written: none may have the simple name of a class enclosing it. */
public class InnerClassCheck {
    public final ClassWriterPhase phase;
    public final Interpreter source;

    public InnerClassCheck(ClassWriterPhase phase, Interpreter source) {
        this.phase = phase;
        this.source = source;
    }

    public void visitClass(Key2 classNode) {
        check(classNode, simpleName(classNode.getName()));
    }

    private void check(Key2 outer, String enclosingNames) {
        for (Iterator<Key2> it = outer.getInnerClasses(); it.hasNext(); ) {
            Key2 inner = it.next();
            String name = simpleName(inner.getName());
            // Slashes bracket every name so only whole names match. With enclosing "Outer/Inner",
            // a nested "Inner" is reported but "Inn" is not.
            if (("/" + enclosingNames + "/").contains("/" + name + "/")) {
                CheckOperation.report(source, inner, "The nested type " + name + " cannot hide an enclosing type");
            }
            // This recurses with the name added even after a report, so every deeper class is
            // checked against all classes enclosing it.
            check(inner, enclosingNames + "/" + name);
        }
    }

    private static String simpleName(String name) {
        // The cut falls after whichever of '$' and '.' comes last. With neither, -1 + 1 keeps the
        // whole name, and "a.b.Outer$Inner" gives "Inner".
        int cut = Math.max(name.lastIndexOf('$'), name.lastIndexOf('.'));
        return name.substring(cut + 1);
    }
}
