package app.core;

public class ExclusionSet {
}
