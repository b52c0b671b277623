package app.core;

public class KeyWrapper {
}
