package app.core;

public class IterableSource {
}
