/*
 * Implements Listener2 with empty start, stop and reset callbacks.
 */
package app.core;

public class NoOpListener implements Listener2 {


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onReset() {

    }
}
