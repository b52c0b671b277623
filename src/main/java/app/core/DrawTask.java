package app.core;

public class DrawTask {
}
