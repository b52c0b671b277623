package app.core;

public class ConstantResult {
}
