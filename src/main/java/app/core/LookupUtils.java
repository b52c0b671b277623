/*
 * Stateless static helpers: keyed lookup, string joining, small int arrays, appending three
 * elements to a GrowableArray, and interning identifiers in a concurrent map.
 */
package app.core;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LookupUtils {
    public static String lookup(String prefix, String key, KeyResolver map, Map cache) {
        // The key is prefix followed by key, so "a" and "b" resolve "ab".
        return map.resolve(cache, prefix + key);
    }

    public static StringBuilder newBuilder(String value, String suffix) {
        return new StringBuilder().append(value).append(suffix);
    }

    public static String appendDecoded(String data, StringBuilder builder) {
        // Returns the builder's whole contents after the decoded text is appended, including
        // anything it held before.
        String decoded = StringCodec.decode(data);
        builder.append(decoded);
        return builder.toString();
    }

    public static String concat4(String one, String two, String three, String four) {
        return one + two + three + four;
    }

    public static int[] newIntArray4() {
        return Context2.copyPrefix(4);
    }

    public static void fillThree(GrowableArray array, ArrayElement first, ArrayElement second, ArrayElement third) {
        // Stores at count, count + 1 and count + 2 with no capacity check, so the caller must make
        // sure three free slots exist. count is raised before each store.
        Object items = array.items;
        ArrayElement[] elements = (ArrayElement[])items;
        int start = array.count;
        array.count = start + 1;
        elements[start] = first;
        array.count = start + 2;
        ((ArrayElement[])items)[start + 1] = second;
        array.count = start + 3;
        ((ArrayElement[])items)[start + 2] = third;
    }

    public static void putIndex(int index, Hashtable table, IndexKey key) {
        table.put(key, new Integer(index));
    }

    public static CodeVisitable intern(String name, ConcurrentHashMap map) {
        CodeVisitable identifier = new Identifier(name);
        // Reading the field makes sure Attributes2 is initialised.
        Kind kind = Attributes2.DEFAULT_KIND;
        // putIfAbsent returns the value already stored for an equal key, or null when this one was
        // added. Every caller with an equal Identifier therefore gets the first instance stored.
        CodeVisitable existing = (CodeVisitable) map.putIfAbsent(identifier, identifier);
        return existing != null ? existing : identifier;
    }

    public static int[] newIntArray3() {
        return Context2.copyPrefix(3);
    }
}
