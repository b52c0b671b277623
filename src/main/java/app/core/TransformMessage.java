package app.core;

public class TransformMessage {
}
