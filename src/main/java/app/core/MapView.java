package app.core;

public class MapView {
}
