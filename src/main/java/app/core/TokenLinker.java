package app.core;

/** Ties a statement to the token it was parsed from, so that its source position is the token's. */
public final class TokenLinker {
    public static final String SOURCE_TOKEN = "_SOURCE_TOKEN";

    private TokenLinker() {
    }

    public static <T extends StatementNode> T link(T node, Token3 token) {
        node.setAttribute(SOURCE_TOKEN, token);
        // Returns the node itself, so the call can wrap the node's creation.
        return node;
    }
}
