package app.core;

public class ConstantRef {
}
