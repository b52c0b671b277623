package app.core;

public class RuntimeFeatures {
}
