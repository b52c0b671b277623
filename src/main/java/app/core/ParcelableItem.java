package app.core;

public class ParcelableItem {
}
