package app.core;

public class SortedMapView {
}
