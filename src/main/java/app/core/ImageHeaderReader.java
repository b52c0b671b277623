package app.core;

public interface ImageHeaderReader {
}
