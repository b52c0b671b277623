package app.core;

public class StringBufferTypeAdapter {
}
