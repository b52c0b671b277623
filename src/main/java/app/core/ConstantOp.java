package app.core;

public class ConstantOp {
    public final Object constant;

    /**
     * constant is stored as given and may be of any type, or null.
     */
    public ConstantOp(Object constant) {
        this.constant = constant;
    }
}
