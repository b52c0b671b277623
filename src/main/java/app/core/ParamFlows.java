package app.core;

public class ParamFlows {
}
