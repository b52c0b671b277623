package app.core;

public class EntryArray {
}
