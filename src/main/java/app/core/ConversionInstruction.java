package app.core;

import java.util.List;

/** A conversion of one value into another, named by its kind; it holds what the conversion reads and writes. */
public abstract class ConversionInstruction {
    public final ValueType valueType;
    public final ConversionTarget target;
    public final String name;
    public final ValueSlot inSlot;
    public final ValueRef inRef;
    public final ValueRef outRef;
    public final boolean flag;
    public final Position position;
    public final CallKind callKind;
    public final ValueSlot outSlot;
    public final Operand operand;
    public final boolean extraFlag;
    /**
     * The caller's list itself is kept, so later changes to it show here.
     */
    public final List items;

    /**
     * All thirteen fields are final and set once; none of them is checked for null.
     */
    public ConversionInstruction(ValueType valueType, ConversionTarget target, String name, ValueSlot inSlot, ValueRef inRef, ValueRef outRef,
                                 boolean flag, Position position, CallKind callKind, ValueSlot outSlot, Operand operand, boolean extraFlag, List items) {
        this.valueType = valueType;
        this.target = target;
        this.name = name;
        this.inSlot = inSlot;
        this.inRef = inRef;
        this.outRef = outRef;
        this.flag = flag;
        this.position = position;
        this.callKind = callKind;
        this.outSlot = outSlot;
        this.operand = operand;
        this.extraFlag = extraFlag;
        this.items = items;
    }

    /**
     * getKind names the conversion; the name field is set separately per instance.
     */
    public abstract String getKind();
}
