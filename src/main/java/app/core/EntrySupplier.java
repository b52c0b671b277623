package app.core;

public class EntrySupplier {
}
