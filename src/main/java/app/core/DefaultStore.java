package app.core;

public class DefaultStore {
}
