package app.core;

public class ClassNode2 {
}
