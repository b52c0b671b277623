package app.core;

public class SyntheticItems {
}
