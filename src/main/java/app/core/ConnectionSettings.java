package app.core;

public class ConnectionSettings {
}
