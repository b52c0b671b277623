package app.core;

public class EncodingKind {
}
