package app.core;

public class JsonNode {
}
