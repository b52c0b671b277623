package app.core;

public class ClassItem {
}
