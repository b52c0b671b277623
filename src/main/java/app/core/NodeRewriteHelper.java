package app.core;

/**
 * The static helper NodeRewriter calls in place of an append(Object) on an unused builder: it
 * converts its argument to text only when the argument is not null, for the effects toString
 * may have. kind tells the helpers a rewrite may ask for apart.
 */
public class NodeRewriteHelper {
    /**
     * The only kind with a name of its own; every other kind is named helper plus its number.
     */
    public static final int TO_STRING_IF_NOT_NULL = 3;

    public final Context4 module;
    public final Attributes2 types;
    public final AccessProto proto;
    public final int kind;

    public NodeRewriteHelper(Context4 module, Attributes2 types, AccessProto proto, int kind) {
        this.module = module;
        this.types = types;
        this.proto = proto;
        this.kind = kind;
    }

    /** The helper method's name. */
    public String name() {
        // For example, kind 3 gives toStringIfNotNull and kind 5 gives helper5.
        return kind == TO_STRING_IF_NOT_NULL ? "toStringIfNotNull" : "helper" + kind;
    }
}
