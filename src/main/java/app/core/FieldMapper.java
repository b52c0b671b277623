package app.core;

public class FieldMapper {
}
