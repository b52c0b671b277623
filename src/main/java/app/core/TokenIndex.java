package app.core;

/**
 * Case numbers of the JSON tokens in the untyped object reader's switches, by token number - 1:
 * BEGIN_ARRAY 1, BEGIN_OBJECT 2, STRING 3, NUMBER 4, BOOLEAN 5, NULL 6, any other token 0.
 */
public final class TokenIndex {
    /**
     * Ten entries, one per token; e.g. STRING, token 6, sits at index 5 and gives case 3.
     */
    public static final int[] TABLE = {1, 0, 2, 0, 0, 3, 4, 5, 6, 0};

    private TokenIndex() {
    }
}
