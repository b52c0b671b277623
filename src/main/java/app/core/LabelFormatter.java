package app.core;

public class LabelFormatter {
}
