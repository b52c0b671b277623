/*
 * Callback that receives a range as two ints, start and end.
 */
package app.core;

public interface RangeCallback {
    public abstract void onRange(int start, int end);
}
