package app.core;

/** Told when something starts, stops and is reset. */
public interface Listener2 {
    void onStart();

    void onStop();

    void onReset();
}
