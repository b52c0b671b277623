package app.core;

import java.util.function.Consumer;

/**
 * One consumer class for several call sites; kind picks what accept does with the target.
 */
public final class PrefixSvgSetter implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public PrefixSvgSetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // Only kind 7 is handled: target must be a FlagSwitch and value an Integer. Any other
            // kind throws IllegalStateException.
            case 7:
                ((FlagSwitch) target).setFlag((Integer) value);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
