package app.core;

/** How an instruction is encoded. */
public enum EncodingKind {
    /**
     * The only constant.
     */
    MULTI_NEW_ARRAY
}
