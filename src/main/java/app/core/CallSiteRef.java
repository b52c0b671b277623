package app.core;

public class CallSiteRef {
}
