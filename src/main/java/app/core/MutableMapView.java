package app.core;

import java.util.LinkedHashMap;

/** The writable view of a map field's values, in insertion order. */
public class MutableMapView extends LinkedHashMap<String, DataValue> {
}
