package app.core;

public class FieldFlags {
}
