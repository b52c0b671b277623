package app.core;

public class AssumeValuesBuilder {
}
