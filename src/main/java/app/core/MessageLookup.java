package app.core;

import java.util.ResourceBundle;

/** Resolves "${bundle:key}" placeholders from the resource bundle of the command. */
public class MessageLookup implements ProviderEntry {
    public final PlaceholderResolver owner;
    public final CommandNode command;

    public MessageLookup(PlaceholderResolver owner, CommandNode command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public String resolve(String key) {
        // Without a command there is no bundle; containsKey comes first because getString throws
        // for a key that is absent.
        ResourceBundle bundle = command == null ? null : command.getBundle();
        // A missing bundle or key resolves to null, as an unknown property does.
        return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
