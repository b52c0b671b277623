package app.core;

public class MapWrapper {
}
