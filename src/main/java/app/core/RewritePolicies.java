package app.core;

public class RewritePolicies {
}
