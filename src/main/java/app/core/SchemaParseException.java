package app.core;

public class SchemaParseException extends RuntimeException {
}
