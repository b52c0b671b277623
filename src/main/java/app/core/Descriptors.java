package app.core;

public class Descriptors {
}
