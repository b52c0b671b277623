package app.core;

public class MethodModel {
}
