package app.core;

public class ResolveMapper {
}
