package app.core;

/** An unconditional jump to a label. */
public class TypeInsn extends AbstractInsn2 {
    /**
     * The jump target; it is fixed when the object is constructed.
     */
    public final ClassContext target;

    public TypeInsn(ClassContext target) {
        this.target = target;
    }
}
