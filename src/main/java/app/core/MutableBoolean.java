package app.core;

public class MutableBoolean {
}
