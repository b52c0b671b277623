package app.core;

public class ItemResult {
}
