package app.core;

public class Reference<T> {
}
