package app.core;

public class InsnWriter {
}
