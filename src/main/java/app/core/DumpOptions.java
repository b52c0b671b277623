package app.core;

public class DumpOptions {
    /** Put before each statement of a printed body. */
    public String indent = "  ";
}
