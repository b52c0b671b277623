package app.core;

public class SimpleVertex {
}
