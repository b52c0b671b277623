package app.core;

public class JsonInput {
}
