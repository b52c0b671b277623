package app.core;

public class ItemActions {
}
