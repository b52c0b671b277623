package app.core;

public class BodyReader {
}
