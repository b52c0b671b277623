package app.core;

public class Resolvers {
}
