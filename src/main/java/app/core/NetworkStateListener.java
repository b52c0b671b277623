package app.core;

public class NetworkStateListener {
}
