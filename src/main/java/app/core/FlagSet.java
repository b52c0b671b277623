package app.core;

/**
 * Four independent booleans, all false on creation.
 */
public class FlagSet {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}
