package app.core;

public class SyntheticCollection {
}
