package app.core;

import java.util.Iterator;

/**
 * Has one abstract method, so a lambda or method reference can implement it.
 */
public interface IteratorSource {
    Iterator iterator();
}
