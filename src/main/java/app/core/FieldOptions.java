package app.core;

import java.util.List;

/**
 * Holds the settings of one field: names, label, type and type arguments, default value,
 * visibility and requirement flags, and the reader, writer and checker used to access it. The
 * settings are filled from a FieldSource or copied from a FieldSpec. Every constructor first
 * installs one default accessor as both reader and writer, plus a default checker. Values from the
 * source or spec then overwrite those defaults. The self-typed parameter lets fluent setters such
 * as setPacked return the concrete subclass through self().
 */
public abstract class FieldOptions<T extends FieldOptions<T>> {
	public Iterable<String> choices;
	public FieldGroup group;
	public FieldVisitor visitor;
	public ParamSpec<?>[] params;
	public String hint, description, shortName;
	public Object defaultValue, extra;
	public String text;
	public ScopeKind scope = ScopeKind.LOCAL;
	public FieldSource source;
	public ValueReader reader;
	public FieldValueSetter writer;
	public FieldScope checker;
	public Class<?> type;
	public Class<?>[] typeArgs;
	public String[] names;
	public String name, label;
	public boolean enabled = true, required, visible, nullable, deprecated, packed;
	public TypeDescriptor typeDesc;
	public FieldFormat options;
	public Availability state = Availability.UNAVAILABLE;

	public FieldOptions() {
		// One default accessor serves as both reader and writer, so the cast relies on it also
		// implementing FieldValueSetter.
		writer = (FieldValueSetter) (reader = new DefaultAccessor(null));
		checker = new DefaultChecker(null);
		scope = ScopeKind.LOCAL;
	}

	/**
	 * source must not be null. Its reader, writer and checker replace the defaults set just above,
	 * even when they are null.
	 */
	public FieldOptions(FieldSource source) {
		writer = (FieldValueSetter) (reader = new DefaultAccessor(null));
		checker = new DefaultChecker(null);
		scope = ScopeKind.LOCAL;
		this.source = source;
		defaultValue = source.getDefaultValue();
		// type and typeArgs are set only when a type descriptor exists; otherwise they stay null.
		if ((typeDesc = source.getTypeDescriptor()) != null) {
			type = typeDesc.getType();
			typeArgs = typeDesc.getParamTypes();
		}

		text = source.getText();
		reader = source.getReader();
		writer = source.getWriter();
		checker = source.scope();
		enabled = source.isEnabled();
		// Only an AttributedSource supplies an availability state; any other source leaves state
		// at UNAVAILABLE.
		if (source instanceof AttributedSource) state = ((AttributedSource) source).getAttribute(Availability.class);
	}

	/**
	 * spec must not be null. Each field is copied as given, so a spec with a null reader, writer,
	 * checker or scope leaves that field null as well.
	 */
	public FieldOptions(FieldSpec spec) {
		writer = (FieldValueSetter) (reader = new DefaultAccessor(null));
		checker = new DefaultChecker(null);
		scope = ScopeKind.LOCAL;
		defaultValue = spec.defaultValue;
		options = spec.options;
		names = spec.names;
		name = spec.name;
		required = spec.required;
		deprecated = spec.deprecated;
		label = spec.label;
		visible = spec.visible;
		description = spec.description;
		shortName = spec.shortName;
		nullable = spec.nullable;
		packed = spec.packed;
		if ((typeDesc = spec.typeDescriptor) != null) {
			type = typeDesc.getType();
			typeArgs = typeDesc.getParamTypes();
		}

		params = spec.params;
		hint = spec.hint;
		source = spec.source;
		extra = spec.extra;
		state = spec.state;
		enabled = spec.enabled;
		group = spec.group;
		choices = spec.choices;
		visitor = spec.visitor;
		text = spec.text;
		reader = spec.reader;
		writer = spec.writer;
		checker = spec.checker;
		scope = spec.scope;
	}

	/**
	 * Returns the trimmed explicit text when it is not blank; otherwise it wraps the fallback in
	 * angle brackets. typeDescriptor is used only on that second path and must then be non-null.
	 * For example, explicit "  port " gives "port", and a blank explicit with fallback "int" gives
	 * "<int>".
	 */
	public static String describe(String explicit, String fallback, TypeDescriptor typeDescriptor) {
		if (!TextUtil.isBlank(explicit)) {
			return explicit.trim();
		} else {
			// For a hidden descriptor, the fallback is replaced by the keys of its first two
			// children joined with "=". Children keyed K and V give "<K=V>".
			if (typeDescriptor.isHidden()) {
				List children = typeDescriptor.getChildren();
				if (children.size() >= 2 && children.get(0) != null && children.get(1) != null) {
					fallback = ((TypeDescriptor) children.get(0)).getKey() + "=" + ((TypeDescriptor) children.get(1)).getKey();
				} else {
					// Fewer than two children, or a null among the first two, falls back to
					// "<String=String>".
					fallback = "String=String";
				}
			}

			return StringConcat.concat("<", fallback, ">");
		}
	}

	/**
	 * Returns self() so that chained calls keep the subclass type.
	 */
	public T setPacked(boolean packed) {
		this.packed = packed;
		return this.self();
	}

	/**
	 * Returns text, which stays null unless a source or spec supplied it.
	 */
	public String toString() {
		return text;
	}

	public abstract T self();
}
