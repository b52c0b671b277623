package app.core;

public class EntryList {
}
