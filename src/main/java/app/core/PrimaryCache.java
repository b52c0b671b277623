package app.core;

public class PrimaryCache {
}
