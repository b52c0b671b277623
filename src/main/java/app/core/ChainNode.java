package app.core;

public class ChainNode<T, U> {
}
