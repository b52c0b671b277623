package app.core;

public class MarkerPropagator {
}
