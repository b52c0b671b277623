package app.core;

public class ItemClickDelegate {
}
