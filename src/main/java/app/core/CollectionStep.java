package app.core;

public class CollectionStep {
}
