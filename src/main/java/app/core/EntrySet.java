package app.core;

public interface EntrySet extends ObjectSet {
}
