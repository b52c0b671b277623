package app.core;

public class Entity<T, U> {
}
