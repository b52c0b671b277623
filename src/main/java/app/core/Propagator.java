package app.core;

public class Propagator {
}
