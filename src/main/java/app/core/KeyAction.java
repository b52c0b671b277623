package app.core;

public class KeyAction {
}
