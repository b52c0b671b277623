package app.core;

public class CallSiteRewriter {
}
