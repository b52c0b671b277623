package app.core;

public class IterableUtils {
}
