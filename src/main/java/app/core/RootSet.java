/*
 * Groups the collections that describe which program items are kept, renamed or named, together
 * with mappings, if-rules and the fields stored by the base class. withOptions returns a copy
 * whose rule index is rebuilt entry by entry through a RuleMapper. The copy reuses every other
 * collection by reference. toString reports only three sizes.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RootSet extends RootSetBase {
	public final ReasonSet reasonAsked;
	public final Set keepClasses;
	public final Set keepFields;
	public final Set keepMethods;
	public final Set keepAnnotations;
	public final Set keepPackages;
	public final ItemPair orderedPair;
	public final Set assumedNames;
	public final Set renames;
	public final Set obfuscatedNames;
	public final Set attributeNames;
	public final Set identifierNameStrings;
	public final Set ifRules;
	public final Map mappings;

	/**
	 * Stores each collection as given, except identifierNameStrings and ifRules. Those two are
	 * wrapped as unmodifiable views, so they must not be null, and later changes to the passed
	 * sets still show through.
	 */
	public RootSet(RuleIndex root, ReasonSet reasonAsked, Set keepClasses, Set keptItems, Set keepFields, Set keepMethods, Set keepAnnotations, Set keepPackages, ItemPair orderedPair, Set pinnedItems, Set assumedNames, Set renames, Set obfuscatedNames, Set attributeNames, Map mappings, Map dependentMap, Set identifierNameStrings, Set ifRules, List delayedRules, RootSetConfig config) {
		super(keptItems, pinnedItems, root, dependentMap, delayedRules, config);
		this.reasonAsked = reasonAsked;
		this.keepClasses = keepClasses;
		this.keepFields = keepFields;
		this.keepMethods = keepMethods;
		this.keepAnnotations = keepAnnotations;
		this.keepPackages = keepPackages;
		this.orderedPair = orderedPair;
		this.assumedNames = assumedNames;
		this.renames = renames;
		this.obfuscatedNames = obfuscatedNames;
		this.attributeNames = attributeNames;
		this.mappings = mappings;
		this.identifierNameStrings = Collections.unmodifiableSet(identifierNameStrings);
		this.ifRules = Collections.unmodifiableSet(ifRules);
	}

	public final RuleIndex getRoot() {
		return this.root;
	}

	/**
	 * injector and the current root must both be non-null. The new root starts empty, and
	 * EntryCopier fills it from each entry of the current root. Every other collection is shared
	 * with this instance, so a change through one RootSet is visible through the other.
	 */
	public RootSet withOptions(RuleMapper injector) {
		Objects.requireNonNull(injector);
		RuleIndex current;
		Objects.requireNonNull(current = this.root);
		RuleIndex cache;
		current.entries.forEach(new EntryCopier(injector, cache = new RuleIndex(), 7));
		return new RootSet(cache, this.reasonAsked, this.keepClasses, this.keptItems, this.keepFields,
				this.keepMethods, this.keepAnnotations, this.keepPackages, this.orderedPair, this.pinnedItems,
				this.assumedNames, this.renames, this.obfuscatedNames, this.attributeNames, this.mappings,
				this.dependentMap, this.identifierNameStrings, this.ifRules, this.delayedRules, this.config);
	}

	/**
	 * For example, sizes 2, 0 and 1 give "RootSet\nreasonAsked: 2\nidentifierNameStrings:
	 * 0\nifRules: 1".
	 */
	public String toString() {
		String reasonAskedText = "\nreasonAsked: " + this.reasonAsked.size();
		String identifiersText = "\nidentifierNameStrings: " + this.identifierNameStrings.size();
		String rulesText = "\nifRules: " + this.ifRules.size();
		return "RootSet" + reasonAskedText + identifiersText + rulesText;
	}
}
