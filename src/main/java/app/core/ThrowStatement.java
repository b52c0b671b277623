package app.core;

public class ThrowStatement {
}
