package app.core;

public class ItemSet {
}
