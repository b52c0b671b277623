package app.core;

public class ForwardingSource {
}
