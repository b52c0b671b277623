package app.core;

public class ViewTransformState {
}
