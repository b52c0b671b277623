package app.core;

public class ImageOptions {
}
