package app.core;

public class LongMultiMap {
}
