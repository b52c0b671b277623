package app.core;

public class EntryAppender {
}
