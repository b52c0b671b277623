package app.core;

public class KeyedValue {
}
