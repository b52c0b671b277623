package app.core;

import java.lang.reflect.Modifier;

/**
 * Makes sure a class can be constructed before it is written: a class without a constructor gets
 * the public no-argument one; an interface declaring a constructor fails the check.
 */
public class ConstructorChecker {
    public static final String CONSTRUCTOR = "<init>";

    public void check(Key2 classNode) {
        // The redirected node is checked and changed, not classNode itself.
        Key2 node = classNode.redirect();
        boolean declared = !node.getMethods(CONSTRUCTOR).isEmpty();
        if (node.isInterface()) {
            if (declared) {
                throw new VerificationException("The interface " + node.getName() + " cannot declare a constructor", node);
            }
            // An interface without constructors is left as it is; none is added.
            return;
        }
        if (!declared) {
            // Stands for the void return type of the constructor added below.
            Key2 voidType = new Key2("void", Modifier.PUBLIC, null, null, null);
            node.addMethod(CONSTRUCTOR, Modifier.PUBLIC, voidType, Parameter.EMPTY_ARRAY, null, null);
        }
    }
}
