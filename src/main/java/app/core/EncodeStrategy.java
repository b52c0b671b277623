package app.core;

public class EncodeStrategy {
}
