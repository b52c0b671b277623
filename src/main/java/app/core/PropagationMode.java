package app.core;

public class PropagationMode {
}
