package app.core;

public class PropertyEntry {
}
