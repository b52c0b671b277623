package app.core;

public class MapBase {
}
