package app.core;

public class CodeEmitter {
}
