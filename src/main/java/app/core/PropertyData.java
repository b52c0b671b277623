package app.core;

public class PropertyData {
}
