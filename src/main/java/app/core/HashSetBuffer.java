package app.core;

import java.util.LinkedHashSet;

/** A set buffer sized for the number of elements expected. */
public class HashSetBuffer extends SetBuffer {
    public HashSetBuffer(int expectedSize) {
        // The capacity is twice the expected size and at least 16, so 5 gives 16 and 20 gives 40.
        super(new LinkedHashSet(Math.max(expectedSize * 2, 16)));
    }
}
