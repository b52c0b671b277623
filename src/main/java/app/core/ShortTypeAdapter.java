package app.core;

public class ShortTypeAdapter {
}
