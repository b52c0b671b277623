package app.core;

public class BuilderToken {
}
