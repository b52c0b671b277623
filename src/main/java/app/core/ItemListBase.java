package app.core;

public class ItemListBase {
}
