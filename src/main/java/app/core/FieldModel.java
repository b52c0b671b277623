package app.core;

public class FieldModel {
}
