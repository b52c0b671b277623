package app.core;

public class ParameterChainImpl {
}
