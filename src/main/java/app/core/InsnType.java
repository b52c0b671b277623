package app.core;

public class InsnType {
}
