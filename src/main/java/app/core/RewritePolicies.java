package app.core;

/** The policies a call-site rewrite follows; DEFAULT is the set used unless a caller asks otherwise. */
public class RewritePolicies {
    /**
     * One shared instance; with no state, all instances behave alike.
     */
    public static final RewritePolicies DEFAULT = new RewritePolicies();
}
