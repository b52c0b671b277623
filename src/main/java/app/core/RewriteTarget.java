package app.core;

/** A call to rewrite and which of its enter, exit and leave steps the rewrite runs. */
public class RewriteTarget {
    public final AccessCall subject;
    public final ActionFlags flags;

    public RewriteTarget(AccessCall subject, ActionFlags flags) {
        this.subject = subject;
        this.flags = flags;
    }
}
