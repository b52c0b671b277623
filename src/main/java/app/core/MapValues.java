package app.core;

public class MapValues {
}
