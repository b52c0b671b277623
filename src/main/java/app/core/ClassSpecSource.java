package app.core;

public class ClassSpecSource {
}
