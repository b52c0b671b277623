package app.core;

public class EnumEntryNode {
}
