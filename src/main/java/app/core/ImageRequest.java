package app.core;

public class ImageRequest {
}
