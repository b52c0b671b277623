package app.core;

public class DynamicEntry {
}
