package app.core;

public interface MediaReader {
}
