package app.core;

public class Unbinder {
}
