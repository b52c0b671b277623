package app.core;

import java.util.ArrayList;
import java.util.List;

/** CSS rules in the order they were added; rules stays null until the first one comes. */
public class RuleSet {
    /**
     * Null until the first add, so isEmpty and merge treat null as empty.
     */
    public List<CssRule> rules;

    public void add(CssRule rule) {
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }
        this.rules.add(rule);
    }

    public void merge(RuleSet other) {
        if (other == null || other.rules == null) {
            return;
        }
        // Each rule goes through add, so this list is created if it was still null.
        for (CssRule rule : other.rules) {
            add(rule);
        }
    }

    public boolean isEmpty() {
        return this.rules == null || this.rules.isEmpty();
    }
}
