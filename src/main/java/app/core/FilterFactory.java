package app.core;

public class FilterFactory {
}
