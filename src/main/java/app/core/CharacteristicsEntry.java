package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of classes whose virtual methods of one signature all have the same characteristics
 * (visibility, and whether final or abstract), so that merging the classes keeps them.
 */
public class CharacteristicsEntry {
    // Access bits that a merged method must agree on.
    private static final int CHARACTERISTIC_BITS = 0x1 | 0x2 | 0x4 | 0x10 | 0x400;

    /** The group the classes added so far make. */
    public final MergeGroup value = new MergeGroup();
    /** The characteristics of the group's virtual methods, by signature (name and proto). */
    public final Map<List<Object>, Integer> methodMap = new HashMap<>();

    /**
     * Adds the class to the group when each of its virtual methods has the characteristics the
     * group's methods of that signature have; false, leaving the group as it was, otherwise.
     */
    public boolean init(Context4 context, Exprs clazz) {
        // New signatures are staged here so that a rejected class leaves methodMap unchanged.
        Map<List<Object>, Integer> newMethods = new HashMap<>();
        if (clazz.items != null) {
            for (Object item : clazz.items) {
                if (!(item instanceof Binding)) {
                    continue;
                }
                Binding method = (Binding) item;
                if (!method.isVirtualDefault() || !(method.reference instanceof AccessCall)) {
                    continue;
                }
                AccessCall reference = (AccessCall) method.reference;
                // Arrays.asList compares by element, so equal name and proto give equal keys.
                List<Object> signature = Arrays.asList(reference.name, reference.proto);
                // Keeps only the public, private, protected, final and abstract bits; e.g. 0x1011
                // gives 0x11.
                Integer characteristics = method.access & CHARACTERISTIC_BITS;
                Integer existing = methodMap.get(signature);
                if (existing == null) {
                    // Two methods of one new signature within the same class are not compared with
                    // each other.
                    newMethods.put(signature, characteristics);
                } else if (!existing.equals(characteristics)) {
                    return false;
                }
            }
        }
        // Reached only when no signature disagreed.
        methodMap.putAll(newMethods);
        value.members.add(clazz);
        return true;
    }
}
