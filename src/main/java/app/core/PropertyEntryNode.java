package app.core;

public class PropertyEntryNode {
}
