package app.core;

public class LabelView {
}
