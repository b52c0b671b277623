package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/** Functions over elements picked by kind: 0 gives an element's name, 1 a new list for any key. */
public final class ElementSupport implements Function {
    public static final ElementSupport NAME_KEY = new ElementSupport(0);
    public static final ElementSupport NEW_LIST = new ElementSupport(1);

    public final int kind;

    public ElementSupport(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Kind 0 casts the value to Element, so any other value throws ClassCastException. Every
        // other kind gives a new list, not just kind 1.
        switch (kind) {
            case 0:
                return ((Element) value).getName();
            default:
                return new ArrayList();
        }
    }
}
