package app.core;

public class SingletonEntryMap {
}
