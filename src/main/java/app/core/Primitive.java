package app.core;

public class Primitive {
}
