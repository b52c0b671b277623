package app.core;

/** A value pinned to one register: the register, its value type and the range it is live in. */
public class FixedRegister {
    public final int register;
    public final ValueType valueType;
    /**
     * Not typed here; getRange hands back this object as stored.
     */
    public final Object range;

    public FixedRegister(int register, ValueType valueType, Object range) {
        this.register = register;
        this.valueType = valueType;
        this.range = range;
    }

    public Object getRange() {
        return range;
    }
}
