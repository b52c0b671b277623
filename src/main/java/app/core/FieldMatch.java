package app.core;

public class FieldMatch {
}
