package app.core;

public class FieldLookup {
}
