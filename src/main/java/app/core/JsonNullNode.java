package app.core;

public class JsonNullNode {
}
