package app.core;

public class JsonObject {
}
