package app.core;

public class LabelRef {
}
