package app.core;

public class ProxyHandle {
}
