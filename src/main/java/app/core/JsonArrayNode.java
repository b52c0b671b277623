package app.core;

public class JsonArrayNode {
}
