package app.core;

public class LineContinuationReplacer {
}
