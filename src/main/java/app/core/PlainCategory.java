package app.core;

public class PlainCategory {
}
