package app.core;

/** The compile phase a holder's parent is in. */
public class Parent {
    /**
     * Public and settable; getPhaseNumber returns it without any range check.
     */
    public int phaseNumber;

    public int getPhaseNumber() {
        return phaseNumber;
    }
}
