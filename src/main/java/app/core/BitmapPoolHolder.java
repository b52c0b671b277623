package app.core;

public class BitmapPoolHolder {
}
