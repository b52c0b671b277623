package app.core;

public class Label {
}
