package app.core;

public class BytecodeUtil {
}
