package app.core;

public interface ObjectIntEntry {
}
