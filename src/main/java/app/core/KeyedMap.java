package app.core;

public class KeyedMap {
}
