package app.core;

public class CollectionHolder {
}
