package app.core;

public class SearchContext {
}
