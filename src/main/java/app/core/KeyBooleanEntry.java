package app.core;

public class KeyBooleanEntry {
}
