package app.core;

public class BuilderSource {
}
