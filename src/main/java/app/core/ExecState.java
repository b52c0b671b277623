package app.core;

/** The program a pass collects a method's items in, with the lens that field references are rewritten through. */
public class ExecState extends ActionContext {
    /**
     * Not set by this class: it stays null until assigned.
     */
    public Rewriter registerFile;
}
