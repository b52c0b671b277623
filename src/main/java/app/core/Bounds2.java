package app.core;

public class Bounds2 {
}
