package app.core;

public class ItemBuilder {
}
