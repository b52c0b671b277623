package app.core;

public class ClassGroup {
}
