package app.core;

public class EncodedField {
}
