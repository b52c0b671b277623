package app.core;

public final class TokenKinds {
    private TokenKinds() {
    }

    /** Position of a JSON token in token order; tokens are numbered from 1 (see Tokens). */
    public static int ordinal(int token) {
        // For example, BEGIN_ARRAY (1) gives 0; there is no range check, so 0 gives -1.
        return token - 1;
    }
}
