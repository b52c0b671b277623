package app.core;

public class NameMapper {
}
