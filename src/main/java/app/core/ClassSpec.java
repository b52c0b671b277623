package app.core;

public class ClassSpec {
}
