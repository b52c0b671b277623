package app.core;

public class BlockEmitter {
}
