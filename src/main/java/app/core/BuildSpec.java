package app.core;

public class BuildSpec {
}
