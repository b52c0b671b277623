package app.core;

public class PlaceholderFunction {
}
