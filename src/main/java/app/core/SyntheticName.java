package app.core;

public class SyntheticName {
}
