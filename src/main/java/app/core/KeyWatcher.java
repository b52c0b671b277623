/*
 * Condition visitor that sets values[0] to true once a visited condition's name equals key; it
 * never resets the flag.
 */
package app.core;

public class KeyWatcher extends Environment2 {
    public final String key;
    public final Object[] values;

    @Override
    public void visit(Condition condition) {
        boolean equals = condition.name.equals(this.key);
        if (equals) {
            this.values[0] = true;
        }
    }

    public KeyWatcher(WatcherOwner owner, String key, Object[] values) {
        this.key = key;
        this.values = values;
    }
}
