package app.core;

public class EmptyLocals {
}
