package app.core;

public class ComposedChain {
}
