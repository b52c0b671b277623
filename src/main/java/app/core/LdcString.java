package app.core;

/** Loads an interned string constant; the same instruction as StringInsn. */
public class LdcString extends StringInsn {
    public LdcString(AccessModeHandle string, int kind) {
        // The arguments are passed to StringInsn unchanged; no behavior is added.
        super(string, kind);
    }
}
