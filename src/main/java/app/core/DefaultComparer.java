package app.core;

public class DefaultComparer {
}
