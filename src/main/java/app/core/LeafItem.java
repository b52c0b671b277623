package app.core;

public class LeafItem {
}
