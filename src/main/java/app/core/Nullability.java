package app.core;

public class Nullability {
}
