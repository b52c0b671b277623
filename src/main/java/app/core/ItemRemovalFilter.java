package app.core;

public class ItemRemovalFilter {
}
