package app.core;

/**
 * Inherits everything from SourceContext and adds no members.
 */
public class CompiledSource extends SourceContext {
}
