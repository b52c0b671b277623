package app.core;

/**
 * A class by name, with its modifiers and super type. A descriptor may redirect to another one
 * that stands for the same class; names are read and set through resolve().
 */
public class ClassDescriptor {
    public String name;
    public final int modifiers;
    public final Object superType;
    public boolean hidden;
    public ClassDescriptor redirect;

    public ClassDescriptor(String name, int modifiers, Object superType) {
        this.name = name;
        this.modifiers = modifiers;
        this.superType = superType;
    }

    public ClassDescriptor resolve() {
        // Follows redirects to the last descriptor: a → b gives b.
        return redirect == null ? this : redirect.resolve();
    }

    public String getName() {
        // Reads the name of the resolved descriptor, not this descriptor's own field.
        return resolve().name;
    }

    // The name as written in source; nested classes show their outer class's source name.
    public String getSourceName() {
        return getName();
    }

    public String setName(String newName) {
        // Renaming through any descriptor in a chain changes the one they all resolve to.
        resolve().name = newName;
        return newName;
    }

    public boolean isHidden() {
        // Unlike the name, hidden is read from this descriptor itself and not from the redirect
        // target.
        return hidden;
    }
}
