package app.core;

public class ArgumentResolver {
}
