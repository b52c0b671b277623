package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The types that each register is used with, in the order the uses were recorded. */
public class RegisterUses {
    public final Map<Integer, List<AccessKind>> uses = new LinkedHashMap<>();

    public void record(int register, AccessKind type) {
        // Repeats are kept: a register used twice with one type lists it twice. Registers keep
        // their first-use order.
        uses.computeIfAbsent(register, r -> new ArrayList<>()).add(type);
    }
}
