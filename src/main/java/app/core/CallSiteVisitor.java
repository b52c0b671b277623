package app.core;

public class CallSiteVisitor {
}
