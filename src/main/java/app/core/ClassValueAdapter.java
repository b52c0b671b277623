package app.core;

public class ClassValueAdapter {
}
