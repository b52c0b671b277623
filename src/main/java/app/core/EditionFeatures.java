package app.core;

public class EditionFeatures {
}
