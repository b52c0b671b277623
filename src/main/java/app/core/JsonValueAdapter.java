package app.core;

public class JsonValueAdapter {
}
