package app.core;

public class TransformLoader {
}
