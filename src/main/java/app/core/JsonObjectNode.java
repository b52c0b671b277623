package app.core;

public class JsonObjectNode {
}
