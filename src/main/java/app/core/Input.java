package app.core;

/** What inlining decisions are made against: the program the inlined code would run in. */
public class Input {
    public final Context4 context;

    public Input(Context4 context) {
        this.context = context;
    }
}
