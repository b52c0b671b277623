package app.core;

public class EntryWeigher<T, U> {
}
