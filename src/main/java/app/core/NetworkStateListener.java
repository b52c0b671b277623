package app.core;

/** Told when the device gains or loses its network. */
public interface NetworkStateListener {
    /**
     * connected holds the new state: true when a network is available.
     */
    void onConnectivityChanged(boolean connected);
}
