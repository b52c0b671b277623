package app.core;

public class InputBuilder {
}
