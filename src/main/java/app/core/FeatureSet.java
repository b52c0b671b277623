package app.core;

public class FeatureSet {
}
