package app.core;

public class EntryDraft {
}
