package app.core;

public class MapSourceView {
}
