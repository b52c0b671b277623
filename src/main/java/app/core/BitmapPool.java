package app.core;

public interface BitmapPool {
}
