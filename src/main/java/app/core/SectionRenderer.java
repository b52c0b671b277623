package app.core;

/** Renders one section of a command's usage help as text. */
public interface SectionRenderer {
    /**
     * Gives the text of one section for the given help.
     */
    String toDescriptor(CommandHelp help);
}
