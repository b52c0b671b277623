package app.core;

public class DrawableLoader {
}
