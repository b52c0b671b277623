package app.core;

/** The getfield that reads a field of the object just loaded, as the emitted frame code uses it. */
public class FrameInsn extends GetFieldInsn {
    public FrameInsn(FieldNode2 owner, FieldNode2 ownerCopy) {
        // Both owner arguments go to GetFieldInsn unchanged.
        super(owner, ownerCopy);
    }
}
