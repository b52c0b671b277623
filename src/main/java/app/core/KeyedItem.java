package app.core;

public class KeyedItem {
}
