package app.core;

public class EncodedPath {
}
