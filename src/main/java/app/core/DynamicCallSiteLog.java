package app.core;

public class DynamicCallSiteLog {
}
