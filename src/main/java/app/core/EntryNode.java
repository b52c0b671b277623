package app.core;

public class EntryNode<T, U> {
}
