package app.core;

/** A request to resolve the member that a site of the code uses. */
public class SymbolRequest {
    /**
     * Final: a request stays tied to the one site it was made for.
     */
    public final SymbolSite callSite;

    public SymbolRequest(SymbolSite callSite) {
        this.callSite = callSite;
    }
}
