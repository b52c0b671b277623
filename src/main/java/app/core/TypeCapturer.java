package app.core;

public class TypeCapturer {
}
