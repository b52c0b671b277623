package app.core;

public class CallBinding {
}
