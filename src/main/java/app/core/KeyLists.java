package app.core;

import java.util.ArrayList;
import java.util.List;

public final class KeyLists {
    /**
     * One shared ArrayList for the whole program. Use from several threads needs outside locking.
     */
    public static final List<Key2> keys = new ArrayList<>();
}
