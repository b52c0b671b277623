package app.core;

import java.util.PrimitiveIterator;

/** An iterator over ints; next() boxes what nextInt() gives. */
public abstract class IntIterator implements PrimitiveIterator.OfInt {
}
