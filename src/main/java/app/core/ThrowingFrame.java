package app.core;

public class ThrowingFrame {
}
