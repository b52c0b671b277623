package app.core;

public class GenericsCheck {
}
