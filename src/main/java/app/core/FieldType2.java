package app.core;

public class FieldType2 {
}
