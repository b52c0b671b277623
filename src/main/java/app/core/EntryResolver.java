package app.core;

public class EntryResolver {
}
