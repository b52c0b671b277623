package app.core;

public class MapFactory {
}
