package app.core;

public class BuilderSupport {
}
