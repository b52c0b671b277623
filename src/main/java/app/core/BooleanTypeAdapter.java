package app.core;

public class BooleanTypeAdapter {
}
