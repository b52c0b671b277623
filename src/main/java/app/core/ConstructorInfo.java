package app.core;

public class ConstructorInfo {
}
