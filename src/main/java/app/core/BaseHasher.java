package app.core;

public class BaseHasher {
}
