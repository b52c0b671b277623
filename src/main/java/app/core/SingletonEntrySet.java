package app.core;

public class SingletonEntrySet {
}
