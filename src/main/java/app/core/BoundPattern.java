package app.core;

public class BoundPattern {
}
