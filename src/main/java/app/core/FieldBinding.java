package app.core;

public class FieldBinding {
}
