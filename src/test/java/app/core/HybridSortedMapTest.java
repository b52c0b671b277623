package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HybridSortedMapTest {

    private static List<Integer> keys(HybridSortedMap<Integer, String> map) {
        List<Integer> keys = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    @Test
    public void keepsLowestKeysInTheArrayAndIteratesInOrder() {
        // Capacity 3: the three smallest keys live in the array, and the rest go to the overflow.
        HybridSortedMap<Integer, String> map = new HybridSortedMap<>(3, null);
        for (int key : new int[] {5, 1, 4, 2, 3}) {
            map.put(key, "v" + key);
        }
        assertEquals(5, map.size());
        // entryCount counts only the array. size counts the array plus the overflow, here 3 + 2.
        assertEquals(3, map.entryCount());
        assertEquals(List.of(1, 2, 3), List.of(map.entryAt(0).getKey(), map.entryAt(1).getKey(), map.entryAt(2).getKey()));
        assertEquals(List.of(1, 2, 3, 4, 5), keys(map));
        assertEquals("v4", map.get(4));

        // Removing from the array refills it with the smallest overflow key.
        assertEquals("v2", map.remove(2));
        assertEquals(3, map.entryCount());
        // After removing 2 the array holds 1, 3, 4. Key 4 moved up from the overflow.
        assertEquals(Integer.valueOf(4), map.entryAt(2).getKey());
        // A put on an existing key returns the old value and adds nothing.
        assertEquals("v5", map.put(5, "five"));
        assertEquals(List.of(1, 3, 4, 5), keys(map));
    }

    @Test
    public void immutableMapRejectsWrites() {
        HybridSortedMap<Integer, String> map = new HybridSortedMap<>(2, null);
        map.put(1, "a");
        // Reads still work after this; only put and remove throw.
        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.put(2, "b"));
        assertThrows(UnsupportedOperationException.class, () -> map.remove(1));
        assertEquals("a", map.get(1));
    }
}
