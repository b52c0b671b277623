package app.core;

public class GifHeader {
}
