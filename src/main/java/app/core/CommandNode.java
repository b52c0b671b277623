package app.core;

import java.util.ResourceBundle;

/** A command in a command tree: its name, its parent command and its message bundle. */
public class CommandNode {
    public final String name;
    /**
     * Null at the root, where getFullName stops.
     */
    public CommandNode parent;
    public ResourceBundle bundle;
    /** How the command's option names are translated before they are shown or matched. */
    public NameTranslator translator = NameTranslator.IDENTITY;

    public CommandNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The names from the root command down to this one, separated by spaces. */
    public String getFullName() {
        // Recurses up the parents: root "git" with child "commit" gives "git commit". The chain
        // must end at a null parent.
        return parent == null ? name : parent.getFullName() + " " + name;
    }

    public ResourceBundle getBundle() {
        return bundle;
    }
}
