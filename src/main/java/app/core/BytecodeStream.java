package app.core;

public class BytecodeStream {
}
