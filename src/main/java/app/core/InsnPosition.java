package app.core;

public class InsnPosition {
}
