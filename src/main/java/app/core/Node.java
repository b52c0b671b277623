package app.core;

public class Node<T, U> {
}
