package app.core;

public class ItemBase {
}
