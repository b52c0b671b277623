package app.core;

public class LabeledRef {
}
