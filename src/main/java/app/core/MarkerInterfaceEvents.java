package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Told of each marker interface a program class was given, in order, per class. */
public class MarkerInterfaceEvents {
    /**
     * Classes stay in the order first recorded. Each class's list keeps its markers in record
     * order, duplicates included.
     */
    public final Map<ClassNode, List<EdgeClasspath>> markers = new LinkedHashMap<>();

    public void record(ClassNode clazz, EdgeClasspath marker) {
        // The first record for a class makes its list; later records add to the end of it.
        markers.computeIfAbsent(clazz, c -> new ArrayList<>()).add(marker);
    }
}
