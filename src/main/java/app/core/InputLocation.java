package app.core;

public class InputLocation {
}
