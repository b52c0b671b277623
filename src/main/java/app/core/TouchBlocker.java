package app.core;

public class TouchBlocker {
}
