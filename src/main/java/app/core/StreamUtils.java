package app.core;

public class StreamUtils {
}
