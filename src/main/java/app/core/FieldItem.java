package app.core;

public class FieldItem {
}
