package app.core;

public class EntrySetBase {
}
