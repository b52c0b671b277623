package app.core;

import java.util.LinkedHashMap;

/** Each element of a set with its index, in the set's order. */
public class SourceMap extends LinkedHashMap {
}
