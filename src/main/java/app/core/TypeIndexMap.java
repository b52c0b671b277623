package app.core;

import java.util.HashMap;

/**
 * Maps the six TypeKey keys to consecutive indexes 0 to 5 in declaration order.
 */
public class TypeIndexMap extends HashMap<TypeKey, Integer> {
    
    private static final long serialVersionUID = -5178744121420941913L;

    public TypeIndexMap() {
        put(TypeKey.FIRST, 0);
        put(TypeKey.SECOND, 1);
        put(TypeKey.THIRD, 2);
        put(TypeKey.FOURTH, 3);
        put(TypeKey.FIFTH, 4);
        put(TypeKey.SIXTH, 5);
    }
}
