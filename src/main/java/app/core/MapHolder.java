package app.core;

public class MapHolder {
}
