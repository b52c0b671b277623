package app.core;

public class BytecodeSequence {
}
