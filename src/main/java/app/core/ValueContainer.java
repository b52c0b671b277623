package app.core;

public class ValueContainer {
}
