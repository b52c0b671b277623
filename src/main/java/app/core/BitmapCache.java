package app.core;

public class BitmapCache {
}
