/*
 * An entry that adds access flags and a mutable next link to a base entry. Each constructor passes
 * null for the base fields it lacks, or 0L when it has no value.
 */
package app.core;

public class EncodedEntry extends BaseEntry {
    /**
     * This link is not a constructor parameter, so it is set after construction.
     */
    public EncodedEntry next;
    public final int accessFlags;

    public EncodedEntry(int kind, int position, String name, String signature, int accessFlags) {
        // The scope passed to the base is null in every constructor except the seven-argument one.
        super(kind, position, null, name, signature, 0L);
        this.accessFlags = accessFlags;
    }

    public EncodedEntry(int kind, int position, long value, int accessFlags) {
        super(kind, position, null, null, null, value);
        this.accessFlags = accessFlags;
    }

    public EncodedEntry(int kind, int position, String signature, long value, int accessFlags) {
        super(kind, position, null, null, signature, value);
        this.accessFlags = accessFlags;
    }

    public EncodedEntry(int kind, int position, String scope, String name, String signature, long value, int accessFlags) {
        super(kind, position, scope, name, signature, value);
        this.accessFlags = accessFlags;
    }

    public EncodedEntry(int kind, int position, String signature, int accessFlags) {
        super(kind, position, null, null, signature, 0L);
        this.accessFlags = accessFlags;
    }
}
