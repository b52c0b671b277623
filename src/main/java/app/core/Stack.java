package app.core;

public class Stack<T> {
}
