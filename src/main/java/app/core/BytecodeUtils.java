package app.core;

public class BytecodeUtils {
}
