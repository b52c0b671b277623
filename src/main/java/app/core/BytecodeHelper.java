package app.core;

public class BytecodeHelper {
}
