package app.core;

public class ImageType {
}
