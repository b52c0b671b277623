package app.core;

/** What a call count constraint limits, and how often it may happen. */
public class Limit {
    public static final Limit NONE = new Limit();

    public Kind kind;
    public Bound bound;

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public void setBound(Bound bound) {
        this.bound = bound;
    }
}
