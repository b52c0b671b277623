package app.core;

public class EntrySpec {
}
