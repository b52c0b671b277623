package app.core;

public class RenderFrame {
}
