package app.core;

public class EntryOwner {
}
