package app.core;

public class DoubleTypeAdapter {
}
