package app.core;

public class LabelOptions {
}
