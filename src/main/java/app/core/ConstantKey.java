package app.core;

public class ConstantKey {
}
