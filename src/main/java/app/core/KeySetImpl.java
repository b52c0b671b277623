package app.core;

public class KeySetImpl {
}
