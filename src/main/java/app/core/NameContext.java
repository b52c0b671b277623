package app.core;

public class NameContext {
}
