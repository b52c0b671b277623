package app.core;

public class EntryPart {
}
