package app.core;

public class ValueEntry {
}
