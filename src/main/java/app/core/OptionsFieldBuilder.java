package app.core;

public class OptionsFieldBuilder<T, U, V> {
}
