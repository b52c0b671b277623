package app.core;

public class EdgeResolver {
}
