package app.core;

public class CollectionViewBase {
}
