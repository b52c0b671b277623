package app.core;

public class Emitter3 extends Writer {
}
