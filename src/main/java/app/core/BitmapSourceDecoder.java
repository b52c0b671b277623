package app.core;

public class BitmapSourceDecoder {
}
