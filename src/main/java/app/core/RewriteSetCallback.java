package app.core;

public class RewriteSetCallback {
}
