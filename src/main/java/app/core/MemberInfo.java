package app.core;

import java.lang.reflect.Modifier;

/**
 * A field or property of a class in the script: its name, modifiers, type and initial value.
 * The initial value is resolved once its expression has been checked.
 */
public class MemberInfo {
    public final String name;
    public final int modifiers;
    public ExprType type;
    public Options3 value;
    /**
     * Neither constructor sets this, so every member starts unresolved.
     */
    public boolean resolved;
    // A member added by the compiler rather than written in the source.
    public boolean generated;
    // For a member made while writing a class: its declared type, its owner and its initial
    // expression.
    public Key2 declaredType;
    public Key2 owner;
    public Expression initialExpression;

    public MemberInfo(String name, int modifiers, ExprType type, Options3 value) {
        this.name = name;
        this.modifiers = modifiers;
        this.type = type;
        this.value = value;
    }

    /**
     * This constructor leaves type and value null, while the first leaves declaredType, owner and
     * initialExpression null. Check which set is filled.
     */
    public MemberInfo(String name, int modifiers, Key2 declaredType, Key2 owner, Expression initialExpression) {
        this.name = name;
        this.modifiers = modifiers;
        this.declaredType = declaredType;
        this.owner = owner;
        this.initialExpression = initialExpression;
    }

    public String getName() {
        return name;
    }

    public ExprType getType() {
        return type;
    }

    /** The initial value expression, or null when the member has none. */
    public Options3 getValue() {
        // A member made by the second constructor gives null here even when it has an initial
        // expression.
        return value;
    }

    public boolean hasInitializer() {
        // Counts both kinds of initializer, so it can be true while getValue is null.
        return value != null || initialExpression != null;
    }

    public boolean isFinal() {
        // modifiers must use the Modifier bit values.
        return Modifier.isFinal(modifiers);
    }

    public boolean isStatic() {
        return Modifier.isStatic(modifiers);
    }

    public boolean isResolved() {
        return resolved;
    }
}
