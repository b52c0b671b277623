package app.core;

public class ServiceProblem {
}
