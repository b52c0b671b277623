package app.core;

public class BitmapTransform {
}
