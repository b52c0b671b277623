package app.core;

public class PlainTransform {
}
