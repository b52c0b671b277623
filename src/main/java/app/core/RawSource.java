package app.core;

public class RawSource {
}
