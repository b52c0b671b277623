package app.core;

public class FieldNode2 {
}
