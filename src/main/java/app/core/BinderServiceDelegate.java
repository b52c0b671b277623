package app.core;

public class BinderServiceDelegate {
}
