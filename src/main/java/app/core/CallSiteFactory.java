package app.core;

public class CallSiteFactory {
}
