package app.core;

public class JsWebView {
}
