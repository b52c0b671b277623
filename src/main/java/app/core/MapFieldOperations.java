/*
 * Field operations for map fields stored as LazyMap. combine merges input entries into the output.
 * compare computes the encoded size of all entries. wrap and isPresent both use the mutable flag.
 * unwrap makes a new empty linked map from entry metadata. getEntries and getValues expose the
 * plain map and the mutable map.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public class MapFieldOperations implements Accessor3 {

    @Override
    public Object combine(Object output, Object input) {
        LazyMap myMap = (LazyMap)output;
        LazyMap otherMap = (LazyMap)input;
        // Output not flagged mutable is replaced by its copy() before the input entries are merged in.
        if (!myMap.mutable) {
            myMap = (LazyMap)myMap.copy();
        }

        myMap.putAllFrom(otherMap);
        return myMap;
    }

    /**
     * Null or empty maps give 0. Otherwise each entry costs its field tag plus its
     * length-delimited entry size. For example, with a tag size of 1 and length-delimited sizes of
     * 6, three entries total 21.
     */
    @Override
    public int compare(int fieldNumber, Object value, Object metadata) {
        if (value == null) {
            return 0;
        } else {
            Map map = ((LazyMap)value).getMap();
            MapEntryMetadata fieldMap = (MapEntryMetadata)metadata;
            if (!map.isEmpty()) {
                int totalSize = 0;

                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The tag size depends only on fieldNumber, so every entry adds the same
                    // amount.
                    int tagSize = OutputSizes.computeTagSize(fieldNumber);
                    totalSize += OutputSizes.computeLengthDelimitedSize(MapEntries.computeSize(fieldMap.metadata, entry.getKey(), entry.getValue())) + tagSize;
                }

                return totalSize;
            } else {
                return 0;
            }
        }
    }

    @Override
    public boolean isPresent(Object value) {
        // A value counts as present when it is no longer mutable.
        return !((LazyMap)value).mutable;
    }

    @Override
    public MapEntryType<?, ?> getMapType(Object container) {
        return ((MapEntryMetadata)container).metadata;
    }

    @Override
    public Map<?, ?> getEntries(Object value) {
        return ((LazyMap)value).getMap();
    }

    /**
     * Unlike getEntries, this returns the map from getMutableMap.
     */
    @Override
    public Map<?, ?> getValues(Object value) {
        return ((LazyMap)value).getMutableMap();
    }

    /**
     * The flag is cleared in place and the same object is returned. A later combine into this
     * object will merge into a copy instead.
     */
    @Override
    public Object wrap(Object value) {
        ((LazyMap)value).mutable = false;
        return value;
    }

    @Override
    public Object unwrap(Object value) {
        // The argument is cast to MapEntryMetadata and used to build a new linked LazyMap.
        return LazyMap.newLinked((MapEntryMetadata)value);
    }
}
