package app.core;

public class ParameterChain {
}
