package app.core;

public class ClassLineInfo {
}
