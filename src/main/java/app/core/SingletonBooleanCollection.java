package app.core;

public class SingletonBooleanCollection {
}
