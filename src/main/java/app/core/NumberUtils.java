package app.core;

public class NumberUtils {
}
