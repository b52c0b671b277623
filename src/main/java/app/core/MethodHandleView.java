package app.core;

public class MethodHandleView {
}
