package app.core;

/** An unconditional jump (goto) to a label. */
public class LabelInsn extends AbstractInsn2 {
    public final ClassContext target;

    public LabelInsn(ClassContext target) {
        // Any ClassContext may be the target, a Label bound or not.
        this.target = target;
    }
}
