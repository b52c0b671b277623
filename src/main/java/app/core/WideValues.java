package app.core;

public class WideValues {
}
