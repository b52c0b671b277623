package app.core;

public class RenderContext {
}
