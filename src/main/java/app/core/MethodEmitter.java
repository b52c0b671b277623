package app.core;

public class MethodEmitter {
}
