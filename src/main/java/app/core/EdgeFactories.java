package app.core;

public class EdgeFactories {
}
