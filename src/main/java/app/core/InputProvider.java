package app.core;

public class InputProvider {
}
