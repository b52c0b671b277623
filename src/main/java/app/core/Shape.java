package app.core;

public class Shape {
}
