package app.core;

public class CallSite {
}
