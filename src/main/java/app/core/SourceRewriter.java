package app.core;

public class SourceRewriter {
}
