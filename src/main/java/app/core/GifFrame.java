package app.core;

public class GifFrame {
}
