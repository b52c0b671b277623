package app.core;

public class FlowStateBuilder {
}
