package app.core;

public class MethodItem {
}
