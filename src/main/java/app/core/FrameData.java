package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The table frames read while they are computed: the value (a descriptor, an internal class name
 * or a constant's descriptor) of each instruction's symbol operand, and the class types that frame
 * entries refer to by index.
 */
public class FrameData {
    /**
     * Keyed by identity, so two equal but distinct symbols keep separate values.
     */
    public final Map<FrameContext, String> symbolValues = new IdentityHashMap<>();
    public final List<String> typeNames = new ArrayList<>();
    public final Map<String, Integer> typeIndexes = new HashMap<>();

    /** Records the value of an instruction's symbol operand. */
    public void define(FrameContext symbol, String value) {
        symbolValues.put(symbol, value);
    }

    /** The value recorded for the symbol; null when none was. */
    public String valueOf(FrameContext symbol) {
        // A null symbol gives null without a map lookup.
        return symbol == null ? null : symbolValues.get(symbol);
    }

    /** The index of the class type with the given internal name (or array descriptor), added when new. */
    public int typeIndex(String internalName) {
        Integer index = typeIndexes.get(internalName);
        if (index == null) {
            // Indexes count up from 0 in first-seen order; for example, "A", "B", "A" gives 0, 1,
            // 0.
            index = typeNames.size();
            typeNames.add(internalName);
            typeIndexes.put(internalName, index);
        }
        return index;
    }

    public String typeName(int index) {
        // An index never handed out by typeIndex throws IndexOutOfBoundsException.
        return typeNames.get(index);
    }
}
