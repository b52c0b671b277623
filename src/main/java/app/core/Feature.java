package app.core;

public class Feature {
}
