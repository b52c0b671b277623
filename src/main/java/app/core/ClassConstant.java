package app.core;

public class ClassConstant {
}
