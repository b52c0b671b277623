package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All the classes of a program once loaded: classpath (members), library (typeIndex) and program
 * (properties) classes by type. A program class hides a library or classpath class of its type.
 */
public class MemberIndex {
    public final ClassMap members = new ClassMap();
    public final Map typeIndex = new LinkedHashMap();
    public final Map properties = new LinkedHashMap();
    public final Object owner;

    public MemberIndex(Map members, Map types, Map properties, Object owner) {
        this.owner = owner;
        // Every program class goes in as given.
        this.properties.putAll(properties);
        for (Object entry : types.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // The program classes are checked, so a type they hold is left out of the library
            // index.
            if (!properties.containsKey(e.getKey())) {
                typeIndex.put(e.getKey(), e.getValue());
            }
        }
        // Here members is the parameter, and the field is reached only as this.members.
        for (Object entry : members.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Same hiding as above, for classpath classes, and each index keeps the iteration
            // order of its input map.
            if (!properties.containsKey(e.getKey())) {
                this.members.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Classes by type whose values come as a member list, in the order they were put. */
    public static final class ClassMap extends LinkedHashMap {
        @Override
        public MemberList values() {
            // Each call goes through a fresh builder, so keep the result rather than calling this
            // again in a loop.
            return ActionMerger.newBuilder().addAll(super.values()).build();
        }
    }
}
