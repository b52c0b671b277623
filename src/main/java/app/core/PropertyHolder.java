package app.core;

public class PropertyHolder {
}
