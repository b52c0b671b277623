package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionsTest {

    @Test
    public void theCombinationsAreEverySubsetOfTheGivenSize() {
        SourceMap index = new SourceMap();
        for (String key : new String[] { "a", "b", "c", "d" }) {
            index.put(key, index.size());
        }
        CombinationSet pairs = new CombinationSet(2, index);
        List<Set<Object>> subsets = new ArrayList<>();
        for (Object subset : pairs) {
            subsets.add(new HashSet<>((Set<?>) subset));
        }
        assertEquals(List.of(Set.of("a", "b"), Set.of("a", "c"), Set.of("b", "c"), Set.of("a", "d"), Set.of("b", "d"), Set.of("c", "d")), subsets);
        assertEquals(6, pairs.size());
        assertTrue(pairs.contains(Set.of("b", "d")));
        assertFalse(pairs.contains(Set.of("b", "e")));
    }

    @Test
    public void theBoundedMapDropsItsEldestEntry() {
        BoundedLinkedMap map = BoundedLinkedMap.create();
        for (int i = 0; i <= 8; i++) {
            map.put(i, "v" + i);
        }
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8), new ArrayList<>(map.keySet()));
    }

    @Test
    public void theWeighedMapWeighsAndEvictsWhatEveryWriterAdds() {
        MapBuilder builder = new MapBuilder();
        builder.capacity = 2;
        BoundedMap<String, Integer> map = builder.build();
        Map<String, Integer> three = new LinkedHashMap<>();
        three.put("a", 1);
        three.put("b", 2);
        three.put("c", 3);
        map.putAll(three);
        assertEquals(List.of("b", "c"), new ArrayList<>(map.keySet()));
        map.merge("d", 4, Integer::sum);
        map.compute("c", (key, value) -> value + 10);
        map.putIfAbsent("e", 5);
        assertEquals(List.of("c", "e"), new ArrayList<>(map.keySet()));
        assertEquals(13, (int) map.get("c"));
        assertEquals(2, map.weightedSize);
    }

    @Test
    public void theIntListIteratorsGivePositionsAndInsertAtTheCursor() {
        IntList ints = new IntList();
        ints.add(5);
        ints.add(6);
        IntListIterator2 reader = new IntListIterator2(ints);
        assertEquals(0, reader.nextIndex());
        assertEquals(5, reader.nextInt());
        assertEquals(0, reader.previousIndex());
        assertEquals(6, reader.nextInt());

        List<Integer> backing = new ArrayList<>(List.of(1, 2));
        IntBackingList list = new IntBackingList() {
            public int getInt(int index) { return backing.get(index); }
            public void add(int index, int value) { backing.add(index, value); }
            public int set(int index, int value) { return backing.set(index, value); }
            public int removeInt(int index) { return backing.remove(index); }
        };
        ObjectListIterator writer = new ObjectListIterator(new SubList(list, 0, 2), 0);
        writer.add(7);
        writer.add(8);
        assertEquals(List.of(7, 8, 1, 2), backing);
        assertEquals(1, writer.nextInt());
    }

    @Test
    public void theImmutableMapRefusesADuplicateKey() {
        EntryMapBuilder builder = new EntryMapBuilder(4).put("a", 1).put("b", 2).put("a", 3);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, builder::build);
        assertEquals("Multiple entries with same key: a=3 and a=1", e.getMessage());
    }
}
