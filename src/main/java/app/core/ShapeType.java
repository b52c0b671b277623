package app.core;

public class ShapeType {
}
