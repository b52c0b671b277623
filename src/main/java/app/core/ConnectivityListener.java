package app.core;

public class ConnectivityListener {
}
