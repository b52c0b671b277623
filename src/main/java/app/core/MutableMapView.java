package app.core;

public class MutableMapView {
}
