package app.core;

public class FieldLoad {
}
