package app.core;

public class NetworkStateCallback {
}
