package app.core;

public class PrunedItemsCollector {
}
