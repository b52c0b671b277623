package app.core;

public class RegexUtils {
}
