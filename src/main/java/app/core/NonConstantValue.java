package app.core;

public class NonConstantValue {
}
