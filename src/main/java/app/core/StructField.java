package app.core;

public class StructField {
}
