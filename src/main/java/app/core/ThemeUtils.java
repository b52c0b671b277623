package app.core;

public class ThemeUtils {
}
