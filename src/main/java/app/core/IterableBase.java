package app.core;

public class IterableBase {
}
