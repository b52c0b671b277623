package app.core;

public class TypeMapper {
}
