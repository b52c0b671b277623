package app.core;

/**
 * A parameter of a method or closure as a variable: its name, its type and the type it was
 * declared with, its default value, and whether closures share it.
 */
public class FieldProperty implements Property {
    public final String name;
    public ExprType type;
    /** The type the parameter was declared with; type may be narrowed later. */
    public final ExprType origin;
    /** The default value expression, or null when it has none. */
    public Options3 value;
    /** Whether a closure uses the parameter, so it is kept in a shared reference. */
    public boolean shared;
    public int modifiers;
    public boolean inStaticContext;

    public FieldProperty(ExprType type, String name) {
        this.type = type;
        this.origin = type;
        this.name = name;
    }

    public FieldProperty(ExprType type, String name, Options3 value) {
        // In the two-argument form, value stays null.
        this(type, name);
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExprType getType() {
        return type;
    }

    @Override
    public ExprType getValueType() {
        return origin;
    }

    /** The modifiers of the parameter (final, for instance). */
    @Override
    public int getNumber() {
        // Returns the modifiers, not a field number.
        return modifiers;
    }

    @Override
    public boolean isRequired() {
        // Reports whether the parameter is in a static context.
        return inStaticContext;
    }

    /** A parameter is dynamically typed when it was declared without a type. */
    @Override
    public boolean isExtension() {
        return origin == null;
    }

    @Override
    public boolean isPacked() {
        // isPacked and setPacked read and write shared.
        return shared;
    }

    @Override
    public void setPacked(boolean shared) {
        this.shared = shared;
    }
}
