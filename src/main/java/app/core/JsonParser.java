package app.core;

public class JsonParser {
}
