package app.core;

public class CustomMap {
}
