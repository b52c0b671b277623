package app.core;

public class LongTypeAdapter {
}
