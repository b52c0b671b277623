package app.core;

public class ImportResolver {
}
