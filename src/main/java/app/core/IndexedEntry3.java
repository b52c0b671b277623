/*
 * Holds an int index paired with an AdConfig value, both final fields set only by the constructor.
 */
package app.core;

public class IndexedEntry3 {
    public final int index;
    public final AdConfig value;

    public IndexedEntry3(int i, AdConfig value) {
        this.index = i;
        this.value = value;
    }
}
