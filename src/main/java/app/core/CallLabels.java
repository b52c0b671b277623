package app.core;

public class CallLabels {
}
