package app.core;

public class UrlNormalizer {
}
