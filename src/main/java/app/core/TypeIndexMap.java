package app.core;

import java.util.HashMap;

/**
 * Maps the six TypeConstants keys to consecutive indexes 0 to 5 in declaration order.
 */
public class TypeIndexMap extends HashMap<TypeKey, Integer> {
    
    private static final long serialVersionUID = -5178744121420941913L;

    public TypeIndexMap() {
        put(TypeConstants.FIRST, 0);
        put(TypeConstants.SECOND, 1);
        put(TypeConstants.THIRD, 2);
        put(TypeConstants.FOURTH, 3);
        put(TypeConstants.FIFTH, 4);
        put(TypeConstants.SIXTH, 5);
    }
}
