package app.core;

public class KeyedFieldAccessor {
}
