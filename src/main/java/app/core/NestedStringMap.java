/*
 * Holds one mutable two-level table from strings to integer-keyed string maps.
 */
package app.core;

import java.util.HashMap;

public class NestedStringMap {
    public final HashMap<String, HashMap<Integer, String>> table = new HashMap<String, HashMap<Integer, String>>();
}
