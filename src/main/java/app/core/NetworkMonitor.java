/*
 * Android connectivity monitor that holds a lazily obtained ConnectivityManager, a state listener,
 * a connected flag and a network callback bound to this instance. The constructor also copies the
 * manager and the callback into inherited fields.
 */
package app.core;

import android.net.ConnectivityManager;

public final class NetworkMonitor extends ConnectivityImpl {
	public final LazyValue<ConnectivityManager> manager;
	public final NetworkStateListener executor;
	public boolean connected;
	/**
	 * As a field initializer, this runs before the constructor body, so callback already exists
	 * when it is copied into networkCallback.
	 */
	public final ConnectivityManager.NetworkCallback callback = new NetworkStateCallback(this);

	public NetworkMonitor(LazyValue<ConnectivityManager> manager, NetworkStateListener executor) {
		this.manager = manager;
		this.executor = executor;
		this.connectivityManager = manager;
		this.networkCallback = callback;
	}
}
