package app.core;

public class IndexResolver {
}
