package app.core;

public class MutableLocals {
}
