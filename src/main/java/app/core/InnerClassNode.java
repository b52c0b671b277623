package app.core;

/** A class nested in another one, registered with its outer class when made. */
public class InnerClassNode extends NestedKey {
    public InnerClassNode(Key2 outerClass, String name, int modifiers, Key2 superType, Key2[] interfaces, DefaultHookKey mixins) {
        super(outerClass, name, modifiers, superType, interfaces, mixins);
    }
}
