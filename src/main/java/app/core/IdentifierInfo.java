package app.core;

public class IdentifierInfo {
}
