package app.core;

public class ClassFileInfo {
}
