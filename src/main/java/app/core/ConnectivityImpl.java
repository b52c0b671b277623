package app.core;

public class ConnectivityImpl {
}
