package app.core;

public class BooleanObjectTypeAdapter {
}
