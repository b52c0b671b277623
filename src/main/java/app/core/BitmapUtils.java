package app.core;

public class BitmapUtils {
}
