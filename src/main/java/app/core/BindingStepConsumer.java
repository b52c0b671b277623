package app.core;

public class BindingStepConsumer {
}
