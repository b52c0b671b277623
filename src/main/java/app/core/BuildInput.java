package app.core;

public class BuildInput {
}
