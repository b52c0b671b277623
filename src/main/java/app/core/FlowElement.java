package app.core;

public class FlowElement {
}
