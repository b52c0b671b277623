/*
 * Resolves placeholder names for a command node, trying in turn the command-name keys, a JVM
 * system property, an environment variable and the node's resource bundle. The first non-null
 * result wins, and null is returned when every lookup fails.
 */
package app.core;

import java.util.MissingResourceException;
import java.util.Objects;
import java.util.ResourceBundle;

public class ParamResolver implements ProviderEntry {

    public final CommandNode node;

    @Override
    public String resolve(String name) {
        String str = null;
        if ("COMMAND-NAME".equals(name)) {
            str = this.node.getName();
        } else if ("COMMAND-FULL-NAME".equals(name)) {
            str = this.node.getFullName();
        } else if ("PARENT-COMMAND-NAME".equals(name) && this.node.parent != null) {
            str = this.node.parent.getName();
        } else if ("PARENT-COMMAND-FULL-NAME".equals(name) && this.node.parent != null) {
            str = this.node.parent.getFullName();
        } else if ("ROOT-COMMAND-NAME".equals(name)) {
            // Climbs parent links to the top node; a node with no parent is its own root.
            CommandNode current = this.node;
            Objects.requireNonNull(current);
            while (current.parent != null) {
                current = current.parent;
            }
            str = current.getName();
        }
        if (str == null) {
            str = System.getProperty(name);
        }
        if (str == null) {
            str = System.getenv(name);
        }
        // A missing bundle or a missing key leaves the result null instead of throwing.
        if (str == null) {
            ResourceBundle resourceBundle = this.node.getBundle();
            String value = null;
            if (resourceBundle != null) {
                try {
                    value = resourceBundle.getString(name);
                } catch (MissingResourceException ignored) {
                }
            }
            str = value;
        }
        return str;
    }

    public ParamResolver(PlaceholderResolver resolver, CommandNode node) {
        this.node = node;
    }
}
