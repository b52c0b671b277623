package app.core;

public class ItemKey {
}
