package app.core;

public class ItemConverters {
}
