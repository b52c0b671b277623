package app.core;

public class CircleTransform {
}
