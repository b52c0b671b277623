package app.core;

public interface EntrySet {
}
