package app.core;

public class KeyedEntry {
}
