package app.core;

public class PrivateMethodRewriter {
}
