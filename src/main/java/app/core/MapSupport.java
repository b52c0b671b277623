package app.core;

public class MapSupport {
}
