package app.core;

public class InputOrigin {
}
