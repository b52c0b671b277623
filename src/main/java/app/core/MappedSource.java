package app.core;

public class MappedSource {
}
