package app.core;

public class TypedItem {
}
