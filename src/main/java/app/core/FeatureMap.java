package app.core;

public class FeatureMap {
}
