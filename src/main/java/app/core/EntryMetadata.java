package app.core;

public class EntryMetadata<T, U> {
}
