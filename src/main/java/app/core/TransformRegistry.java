package app.core;

public class TransformRegistry {
}
