package app.core;

/** A member of a class being described; origin is where it came from. */
public abstract class AbstractMember {
    /**
     * No constructor assigns origin, so it stays null until a caller sets it.
     */
    public Object origin;

    public AbstractMember() {
    }

    // The argument only tells this constructor apart; it is always null.
    public AbstractMember(Object marker) {
    }

    public abstract TypeElement getDeclaringType();

    public abstract AccessFlags getAccess();

    public abstract String getSignature();

    public abstract String getName();
}
