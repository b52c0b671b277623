/*
 * IntFunction that allocates an array or collection of the requested size, with the result type
 * chosen by a kind code. There is one shared constant for each code from 0 to 6. This makes it
 * usable as an array generator, for example with Stream.toArray. Some kinds first read a static
 * field of another class, which makes that class initialize before the array is returned. A
 * separate supplier and a static method produce an empty HashSet and an empty ArrayList.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * 封装了多个集合工厂
 */
public final class CollectionFactory implements IntFunction
{
    public final int kind;

    public CollectionFactory(int theKind)
    {
        this.kind = theKind;
    }

    @Override
    public final Object apply(int newSize)
    {
        // 部分分支先读取静态字段，以触发对应类的初始化
        switch (this.kind)
        {
            case 0:
                return new Object[newSize];
            case 1:
                // newSize only sets the initial capacity of the backing map, so the returned set
                // is empty. Because it is backed by a ConcurrentHashMap, it supports concurrent
                // access.
                return Collections.newSetFromMap(new ConcurrentHashMap<>(newSize));
            case 2:
            {
                Map<KeyedItem, Object> registry = ItemRegistry.registry;
                return new KeyedItem[newSize];
            }
            case 3:
            {
                boolean available = ItemSupport.available;
                return new KeyedItem[newSize];
            }
            case 4:
            {
                TableEntry[] entries = TableEntries.entries;
                return new TableEntry[newSize];
            }
            case 5:
                return ListFactory.create(newSize);
            // Kind 6 and any unlisted code end here, so an unknown kind produces a String array
            // rather than an error.
            default:
            {
                boolean loaded = StringSupport.loaded;
                return new String[newSize];
            }
        }
    }

    public static final CollectionFactory ARRAY = new CollectionFactory(0);

    public static final CollectionFactory CONCURRENT_SET = new CollectionFactory(1);

    public static final CollectionFactory KEY_ARRAY = new CollectionFactory(2);

    public static final CollectionFactory ENTRY_ARRAY = new CollectionFactory(3);

    public static final CollectionFactory VALUE_ARRAY = new CollectionFactory(4);

    public static final CollectionFactory LIST = new CollectionFactory(5);

    public static final CollectionFactory STRING_ARRAY = new CollectionFactory(6);

    /**
     * Gives a new, empty HashSet on every get call.
     */
    public static final Supplier NEW_SET = HashSet::new;

    public static Collection create() {
        return new ArrayList();
    }
}
