package app.core;

public class BuilderDefaults {
}
