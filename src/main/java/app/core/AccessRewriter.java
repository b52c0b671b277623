package app.core;

public class AccessRewriter {
}
