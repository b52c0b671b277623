package app.core;

public class MapMode {
}
