package app.core;

public class MethodGroup {
}
