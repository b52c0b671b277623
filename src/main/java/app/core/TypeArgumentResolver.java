package app.core;

public class TypeArgumentResolver {
}
