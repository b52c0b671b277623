/*
 * Carries a scan's done flag and position as public fields that callers read and set directly.
 */
package app.core;

public class ScanState {
    public boolean done;
    public int position;

    public boolean isActive() {
        throw null;
    }

    public final int count() {
        throw null;
    }
}
