package app.core;

public class MethodCode {
}
