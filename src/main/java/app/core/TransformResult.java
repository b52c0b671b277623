package app.core;

public class TransformResult {
}
