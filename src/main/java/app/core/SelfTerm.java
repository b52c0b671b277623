package app.core;

/** The implicit receiver "this": the term a member reference without a receiver is taken on. */
public class SelfTerm extends Term {
    /**
     * A single shared instance, whose describe always gives "this".
     */
    public static final Term SELF = new SelfTerm();

    @Override
    public String describe() {
        return "this";
    }
}
