package app.core;

import java.util.HashMap;

/**
 * Maps keys to their indexes; new keys are numbered on from baseIndex.
 */
public class IndexTable implements IndexWriter, IndexHolder {
    public final HashMap entries = new HashMap();
    public int baseIndex;

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    @Override
    public void put(Integer index, int target) {
        entries.put(index, target);
    }
}
