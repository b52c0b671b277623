package app.core;

public class FeatureController {
}
