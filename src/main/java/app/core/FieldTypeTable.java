package app.core;

public class FieldTypeTable {
}
