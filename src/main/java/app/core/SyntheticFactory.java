package app.core;

public class SyntheticFactory {
}
