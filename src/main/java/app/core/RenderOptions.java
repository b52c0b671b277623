package app.core;

public class RenderOptions {
}
