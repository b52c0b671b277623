package app.core;

public class InsnEncoder {
}
