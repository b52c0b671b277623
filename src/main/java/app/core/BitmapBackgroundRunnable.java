package app.core;

public class BitmapBackgroundRunnable {
}
