package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects, per context, the instructions that use values there, in the order they register. */
public class UseCollector {
    public final Map<RegistryContext, List<InstructionBase>> uses = new LinkedHashMap<>();

    public void register(InstructionBase user, RegistryContext context) {
        // Each context's list is made once; a user registered twice appears twice.
        uses.computeIfAbsent(context, key -> new ArrayList<>()).add(user);
    }
}
