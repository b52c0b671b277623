package app.core;

public class FieldOrder {
}
