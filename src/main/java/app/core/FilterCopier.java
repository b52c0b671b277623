package app.core;

public class FilterCopier {
}
