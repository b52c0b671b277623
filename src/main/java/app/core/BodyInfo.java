package app.core;

public class BodyInfo {
}
