package app.core;

public class PriorFilter {
}
