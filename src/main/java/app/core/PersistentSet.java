package app.core;

public class PersistentSet {
}
