package app.core;

public class FieldLookupKey {
}
