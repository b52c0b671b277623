package app.core;

public class FieldInfo {
}
