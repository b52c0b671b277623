package app.core;

public class InputPort {
}
