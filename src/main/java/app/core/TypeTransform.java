package app.core;

public class TypeTransform {
}
