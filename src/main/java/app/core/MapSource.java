package app.core;

public class MapSource {
}
