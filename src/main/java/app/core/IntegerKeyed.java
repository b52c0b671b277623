/*
 * A class typed as a KeyValueSource from Integer to IndexedValue, with an empty body.
 */
package app.core;

public class IntegerKeyed implements KeyValueSource<Integer, IndexedValue> {

}
