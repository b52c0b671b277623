package app.core;

/** A thing a Matcher is tested against: the kind of instruction it stands for. */
public class Target {
    public final Matcher kind;

    public Target(Matcher kind) {
        this.kind = kind;
    }
}
