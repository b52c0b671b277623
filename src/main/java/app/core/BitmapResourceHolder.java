package app.core;

public class BitmapResourceHolder {
}
