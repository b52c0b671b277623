package app.core;

/** A decision's view of the recognizer's state network. */
public class Automaton {
    /**
     * Public and not final, so it is null until something sets it.
     */
    public ATN info;
}
