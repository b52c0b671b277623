package app.core;

/** A class declared inside another; it is added to the inner classes of its outer class. */
public class NestedKey extends Key2 {
    public final Key2 outerClass;

    public NestedKey(Key2 outerClass, String name, int modifiers, Key2 superType, Key2[] interfaces, DefaultHookKey mixins) {
        super(name, modifiers, superType, interfaces, mixins);
        this.outerClass = outerClass;
        // Registering in the constructor lists every NestedKey in its outer class's innerClasses;
        // outerClass must not be null.
        outerClass.innerClasses.add(this);
    }

    public Key2 getOuterClass() {
        return outerClass;
    }
}
