package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects values into groups by key; groups keep the order their keys came in. */
public class GroupAccumulator {
    public final Map map;

    public GroupAccumulator(int expectedKeys) {
        // At least 16, so a zero or negative expectation still gives a valid capacity.
        this.map = new LinkedHashMap(Math.max(expectedKeys, 16));
    }
}
