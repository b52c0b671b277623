package app.core;

public class Utf8String {
}
