package app.core;

/** Checks one source unit and reports what is wrong with it. */
public interface UnitCheck {
    void check(Interpreter source);
}
