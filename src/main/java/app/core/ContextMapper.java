package app.core;

public class ContextMapper {
}
