package app.core;

public class ImageLoaderCore {
}
