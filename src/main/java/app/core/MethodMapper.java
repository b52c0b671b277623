package app.core;

public class MethodMapper {
}
