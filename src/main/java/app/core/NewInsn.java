package app.core;

/** The new instruction under the name the code emitters use; it is Handler3. */
public class NewInsn extends Handler3 {
    public NewInsn(Object unused, AccessKind type) {
        // Both arguments go straight to Handler3; this class adds nothing else.
        super(unused, type);
    }
}
