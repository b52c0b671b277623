package app.core;

public class CollectionCopies {
}
