package app.core;

public class FilterOptions {
}
