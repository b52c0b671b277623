package app.core;

public class ItemCollectionBase {
}
