package app.core;

public class CallElement {
}
