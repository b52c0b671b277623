package app.core;

public class CallSiteHolder {
}
