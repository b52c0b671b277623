package app.core;

public class TypeIndexer {
}
