package app.core;

public class EntryPair<T, U> {
}
