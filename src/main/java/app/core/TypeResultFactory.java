package app.core;

public class TypeResultFactory {
}
