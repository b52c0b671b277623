package app.core;

public class Renderer {
}
