package app.core;

/** What a scope needs to be created later: the source it comes from, its token and call-site kind. */
public class ScopeFactory {
    public final Source source;
    public final Token token;
    public final AccessKind callSite;

    /**
     * Stores the three parts as given, without checking any of them for null.
     */
    public ScopeFactory(Source source, Token token, AccessKind callSite) {
        this.source = source;
        this.token = token;
        this.callSite = callSite;
    }
}
