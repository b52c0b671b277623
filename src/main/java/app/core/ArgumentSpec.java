package app.core;

import java.util.Collection;

/**
 * What an option or positional parameter is built from: how many values it takes, whether it is
 * required, its label and description, and how its values are split.
 */
public abstract class ArgumentSpec {
    public ValueRange arity;
    public boolean required;
    public String paramLabel;
    public boolean hideParamSyntax;
    public boolean interactive;
    public String[] description = {};
    public String descriptionKey;
    public String splitRegex;
    public String splitSynopsisLabel;
    // The annotated field or method the spec was read from, if any.
    public TypedMember member;
    public boolean hidden;
    public String defaultValue;
    public OptionAnnotation.Visibility showDefaultValue;
    public ScopeMode scopeType;
    // Whether the spec was copied down from a parent command.
    public boolean inherited;
    // The converters the annotation names, made by the factory; null when none was made.
    public Object[] converters;
    public Iterable<String> completionCandidates;
    public Object parameterConsumer;

    public ArgumentSpec() {
    }

    // Starts from the spec that the given option was built from.
    public ArgumentSpec(ArgSpecBase original) {
        // A null spec leaves every field at its default: an empty description and null, false or
        // zero elsewhere.
        ArgumentSpec from = original.spec;
        if (from != null) {
            this.arity = from.arity;
            this.required = from.required;
            this.paramLabel = from.paramLabel;
            this.hideParamSyntax = from.hideParamSyntax;
            this.interactive = from.interactive;
            // The array is shared, not copied, so changing an element changes both specs'
            // descriptions.
            this.description = from.description;
            this.descriptionKey = from.descriptionKey;
            this.splitRegex = from.splitRegex;
            this.splitSynopsisLabel = from.splitSynopsisLabel;
            this.member = from.member;
            this.hidden = from.hidden;
            this.defaultValue = from.defaultValue;
            this.showDefaultValue = from.showDefaultValue;
            this.scopeType = from.scopeType;
            this.inherited = from.inherited;
            this.converters = from.converters;
            this.completionCandidates = from.completionCandidates;
            this.parameterConsumer = from.parameterConsumer;
        }
    }

    public ArgumentSpec(TypedMember member) {
        this.member = member;
    }

    // This spec, typed as the subclass.
    public abstract ArgumentSpec self();

    public boolean isOption() {
        return this instanceof OptionSpec;
    }

    /**
     * The label shown for the parameter: the one given, trimmed, or else the member's name in
     * angle brackets.
     */
    public static String resolveLabel(String label, String name, TypeInfo type) {
        // A blank or whitespace-only label falls back to the name; type is not used. For example,
        // " FILE " gives "FILE", and null with name "path" gives "<path>".
        if (label != null && !label.trim().isEmpty()) {
            return label.trim();
        }
        return "<" + name + ">";
    }

    /**
     * The specs one after another, each between open and close: an option by its longest name, a
     * parameter by its label, and an option's label after paramSeparator when it takes values.
     */
    public static String describeAll(Collection specs, String separator, String paramSeparator, String open, String close) {
        StringBuilder sb = new StringBuilder();
        for (Object element : specs) {
            // Every element must be an ArgumentSpec, or the cast throws ClassCastException.
            ArgumentSpec spec = (ArgumentSpec) element;
            // The separator goes only between items; an empty collection gives "".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(open).append(spec.describe(paramSeparator)).append(close);
        }
        return sb.toString();
    }

    public String describe(String paramSeparator) {
        if (!isOption()) {
            // A positional parameter shows only its label, which may be null.
            return paramLabel;
        }
        // Ties keep the first of the longest names; an option with no names shows as "" plus any
        // label.
        String longest = "";
        for (String name : ((OptionSpec) this).names) {
            if (name.length() > longest.length()) {
                longest = name;
            }
        }
        // For example, names "-o" and "--out", label "FILE" and separator "=" give "--out=FILE".
        return paramLabel != null && !paramLabel.isEmpty() ? longest + paramSeparator + paramLabel : longest;
    }
}
