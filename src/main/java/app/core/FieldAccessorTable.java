package app.core;

public class FieldAccessorTable {
}
