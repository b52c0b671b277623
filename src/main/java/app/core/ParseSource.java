package app.core;

/** The two string arrays of class metadata: the encoded data and its string table. */
public interface ParseSource {
    /**
     * The encoded data; its strings are looked up in the table that d2 returns.
     */
    String[] d1();

    String[] d2();
}
