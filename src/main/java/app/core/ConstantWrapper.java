package app.core;

public class ConstantWrapper {
}
