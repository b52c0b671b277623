package app.core;

public class ItemRegistry {
}
