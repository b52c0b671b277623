package app.core;

public class SimpleValueHolder {
}
