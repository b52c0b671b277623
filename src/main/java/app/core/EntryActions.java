package app.core;

public class EntryActions {
}
