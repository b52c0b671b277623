package app.core;

public class FilterSet {
}
