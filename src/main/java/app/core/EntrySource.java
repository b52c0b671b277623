package app.core;

public class EntrySource {
}
