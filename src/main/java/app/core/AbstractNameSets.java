/*
 * Mutable holder for a label and four name sets (all, required, optional and excluded), with plain
 * getters and setters and no checks between them.
 */
package app.core;

import java.util.Set;

public abstract class AbstractNameSets extends NamedElement implements NameSetHolder {
    public Set<String> names;
    public String label;
    public Set<String> requiredNames;
    public Set<String> optionalNames;
    public Set<String> excludedNames;
    
    /**
     * Every field starts null, so a getter called before its setter returns null.
     */
    public AbstractNameSets() {
        this.names = null;
        this.label = null;
        this.requiredNames = null;
        this.optionalNames = null;
        this.excludedNames = null;
    }
    
    @Override
    public Set<String> getNames() {
        return this.names;
    }
    
    @Override
    public void setLabel(final String label) {
        this.label = label;
    }
    
    @Override
    public Set<String> getRequiredNames() {
        return this.requiredNames;
    }
    
    @Override
    public void setOptionalNames(final Set<String> optionalNames) {
        this.optionalNames = optionalNames;
    }
    
    @Override
    public String getLabel() {
        return this.label;
    }
    
    @Override
    public void setExcludedNames(final Set<String> excludedNames) {
        this.excludedNames = excludedNames;
    }
    
    @Override
    public void setRequiredNames(final Set<String> requiredNames) {
        this.requiredNames = requiredNames;
    }
    
    @Override
    public void setNames(final Set<String> names) {
        // Setters keep the caller's set itself, so later changes the caller makes show through the
        // getter, and passing null returns the field to its initial state.
        this.names = names;
    }
    
    @Override
    public Set<String> getOptionalNames() {
        return this.optionalNames;
    }
    
    @Override
    public Set<String> getExcludedNames() {
        return this.excludedNames;
    }
}
