package app.core;

public class RootSpec {
}
