package app.core;

public class ConnectionProbe {
}
