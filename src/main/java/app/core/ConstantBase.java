package app.core;

public class ConstantBase {
}
