package app.core;

public class JsonElementTypeAdapter {
}
