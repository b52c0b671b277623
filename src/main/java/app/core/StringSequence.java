/*
 * An iterable of strings whose iterator always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

public class StringSequence implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        throw new UnsupportedOperationException();
    }

}
