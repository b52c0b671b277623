package app.core;

public class EntryOrder {
}
