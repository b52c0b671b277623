package app.core;

import java.util.HashMap;

/** Values by method signature. */
public class SignatureMap<T, U> extends HashMap<T, U> {
    /**
     * True when assertions are disabled for this class at the time it is initialized.
     */
    public static final boolean $assertionsOff = !SignatureMap.class.desiredAssertionStatus();
}
