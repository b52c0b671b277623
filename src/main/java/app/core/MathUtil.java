package app.core;

public class MathUtil {
}
