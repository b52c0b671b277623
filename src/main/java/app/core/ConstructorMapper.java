package app.core;

public class ConstructorMapper {
}
