package app.core;

public class IntArrayConstant {
}
