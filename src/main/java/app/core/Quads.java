package app.core;

public class Quads {
}
