package app.core;

public class ForwardingListener {
}
