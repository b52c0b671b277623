package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** The multimap behind a multiset view: each key with all the values put under it. */
public interface BackingMap {
    Map asMap();

    Collection entries();

    Set keySet();

    boolean containsKey(Object key);

    int size();

    void clear();
}
