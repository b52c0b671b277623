package app.core;

public class ValueContext {
}
