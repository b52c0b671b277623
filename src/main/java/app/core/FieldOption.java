package app.core;

public class FieldOption {
}
