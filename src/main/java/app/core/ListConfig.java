package app.core;

public class ListConfig {
}
