package app.core;

public class MethodRef2 {
}
