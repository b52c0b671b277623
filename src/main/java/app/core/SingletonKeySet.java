package app.core;

public class SingletonKeySet {
}
