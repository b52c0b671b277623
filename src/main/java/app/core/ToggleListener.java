/*
 * Callback that receives a new boolean value through onValueChanged.
 */
package app.core;

public interface ToggleListener {
    void onValueChanged(boolean on1);
}
