package app.core;

public interface EditionFeaturesOrBuilder {
}
