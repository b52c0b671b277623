package app.core;

public class SingletonWeigher {
}
