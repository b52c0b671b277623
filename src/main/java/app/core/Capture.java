package app.core;

public class Capture {
}
