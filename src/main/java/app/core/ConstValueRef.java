package app.core;

public class ConstValueRef {
}
