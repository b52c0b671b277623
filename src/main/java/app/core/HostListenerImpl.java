package app.core;

public class HostListenerImpl {
}
