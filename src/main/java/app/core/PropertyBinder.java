package app.core;

public class PropertyBinder {
}
