package app.core;

public class ThreadUtils {
}
