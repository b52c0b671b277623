package app.core;

public class BridgeWebView {
}
