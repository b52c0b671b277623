package app.core;

public class NameUtils {
}
