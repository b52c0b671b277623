package app.core;

public class OptionSetBuilder {
}
