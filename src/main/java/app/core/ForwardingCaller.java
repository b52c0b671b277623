package app.core;

public class ForwardingCaller {
}
