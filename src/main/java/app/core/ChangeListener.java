/*
 * Single-method callback that receives a ChangeInfo each time it is notified of a change.
 */
package app.core;

public interface ChangeListener {
    void onChanged(ChangeInfo info);
}
