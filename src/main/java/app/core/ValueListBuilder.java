/*
 * accumulates five categories of values into a ValueList and creates each list lazily on the first
 * add, so categories that are never used stay null. The add methods return the builder for
 * chaining, merge appends another list's contents, clone copies each list (not its elements) into
 * a new builder, and copy produces a finished snapshot. The builder keeps its data after copy, so
 * later adds do not change earlier snapshots
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class ValueListBuilder {
	public ValueList data;

	public ValueListBuilder() {
		this.data = new ValueList(null);
	}

	/**
	 * lists are created lazily, so a category that is never added stays null in data; copy later
	 * turns such nulls into empty lists
	 */
	public ValueListBuilder addInt(int tag) {
		if (this.data.intValues == null) {
			this.data.intValues = new ArrayList<Integer>();
		}
		this.data.intValues.add(tag);
		return this;
	}

	public ValueListBuilder addWide(long tag) {
		if (this.data.wideValues == null) {
			this.data.wideValues = new ArrayList<Long>();
		}
		this.data.wideValues.add(tag);
		return this;
	}

	public ValueListBuilder addInput(CodedInput3 value) {
		if (this.data.inputValues == null) {
			this.data.inputValues = new ArrayList<CodedInput3>();
		}
		this.data.inputValues.add(value);
		return this;
	}

	public ValueListBuilder addNested(UnknownFields group) {
		if (this.data.nestedValues == null) {
			this.data.nestedValues = new ArrayList();
		}
		this.data.nestedValues.add(group);
		return this;
	}

	public ValueListBuilder addLong(long tag) {
		if (this.data.longValues == null) {
			this.data.longValues = new ArrayList();
		}
		this.data.longValues.add(tag);
		return this;
	}

	@Override
	public ValueListBuilder clone() {
		// each list is copied into a new ArrayList so that later adds on either builder stay
		// independent, while the elements themselves are shared
		ArrayList rSet = null;
		ValueList node = new ValueList(null);
		if (this.data.longValues == null) {
			node.longValues = null;
		} else {
			node.longValues = new ArrayList<Long>(this.data.longValues);
		}
		if (this.data.intValues == null) {
			node.intValues = null;
		} else {
			node.intValues = new ArrayList<Integer>(this.data.intValues);
		}
		if (this.data.wideValues == null) {
			node.wideValues = null;
		} else {
			node.wideValues = new ArrayList<Long>(this.data.wideValues);
		}
		if (this.data.inputValues == null) {
			node.inputValues = null;
		} else {
			node.inputValues = new ArrayList<CodedInput3>(this.data.inputValues);
		}
		if (this.data.nestedValues != null) {
			rSet = new ArrayList<>(this.data.nestedValues);
		}
		// rSet stays null when the source list is null, matching how the other four fields are
		// copied
		node.nestedValues = rSet;
		// the new builder's own empty ValueList is replaced by the copied one
		ValueListBuilder builder2 = new ValueListBuilder();
		builder2.data = node;
		return builder2;
	}

	public ValueListBuilder merge(ValueList o) {
		// the argument's lists must be non-null: a snapshot from copy qualifies, but a ValueList
		// whose lists are still null throws NullPointerException here. Empty source lists are
		// skipped, so merging an empty snapshot leaves null categories null
		if (!o.longValues.isEmpty()) {
			if (this.data.longValues == null) {
				this.data.longValues = new ArrayList();
			}
			this.data.longValues.addAll(o.longValues);
		}
		if (!o.intValues.isEmpty()) {
			if (this.data.intValues == null) {
				this.data.intValues = new ArrayList<Integer>();
			}
			this.data.intValues.addAll(o.intValues);
		}
		if (!o.wideValues.isEmpty()) {
			if (this.data.wideValues == null) {
				this.data.wideValues = new ArrayList<Long>();
			}
			this.data.wideValues.addAll(o.wideValues);
		}
		if (!o.inputValues.isEmpty()) {
			if (this.data.inputValues == null) {
				this.data.inputValues = new ArrayList<CodedInput3>();
			}
			this.data.inputValues.addAll(o.inputValues);
		}
		if (!o.nestedValues.isEmpty()) {
			if (this.data.nestedValues == null) {
				this.data.nestedValues = new ArrayList<>();
			}
			this.data.nestedValues.addAll(o.nestedValues);
		}
		return this;
	}

	// builds a snapshot whose lists are never null and cannot be modified
	public ValueList copy() {
        ValueList newMsg = new ValueList(null);
		// copying before wrapping keeps the snapshot apart from this builder: after addInt(5),
		// copy, addInt(6), the snapshot still holds only 5
		newMsg.longValues = this.data.longValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Long>(this.data.longValues));
		newMsg.intValues = this.data.intValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Integer>(this.data.intValues));
		newMsg.wideValues = this.data.wideValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<Long>(this.data.wideValues));
		newMsg.inputValues = this.data.inputValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<CodedInput3>(this.data.inputValues));
		newMsg.nestedValues = this.data.nestedValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(this.data.nestedValues));
		return newMsg;
	}

}
