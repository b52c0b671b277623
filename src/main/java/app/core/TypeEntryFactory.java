package app.core;

public class TypeEntryFactory {
}
