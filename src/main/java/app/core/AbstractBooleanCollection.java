package app.core;

public class AbstractBooleanCollection {
}
