package app.core;

public class SyntheticCode {
}
