package app.core;

public class Queue<T> {
}
