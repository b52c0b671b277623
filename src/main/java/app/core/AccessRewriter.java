package app.core;

/** Finds the call that replaces a call, and records the replacement. */
public interface AccessRewriter {
    AccessCall resolveCall(AccessCall call);

    void replaceCall(AccessCall original, AccessCall replacement);
}
