package app.core;

public class EntryValue {
}
