package app.core;

public class NativeMethodInfo {
}
