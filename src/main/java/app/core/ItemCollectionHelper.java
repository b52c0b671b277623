package app.core;

public class ItemCollectionHelper {
}
