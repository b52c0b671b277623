package app.core;

public class InvocationSite {
}
