package app.core;

public class OwnedItems {
}
