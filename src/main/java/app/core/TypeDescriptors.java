package app.core;

public class TypeDescriptors {
}
