package app.core;

public class WrappedDrawable {
}
