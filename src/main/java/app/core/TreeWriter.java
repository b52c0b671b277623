/*
 * Records visited items into a TreeOptions. Named entries go through addNamed, indexed entries are
 * grouped into lists keyed by index, and tags are appended in visit order. Each entry visit
 * returns a TreeEntryWriter for that entry's contents. The index map and the tag list are created
 * lazily on first use, so both stay null if nothing of that kind is visited.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreeWriter extends CodeWriter {
	public final TreeOptions options;

	public TreeWriter(WriterContext context, int api, TreeOptions options) {
		super(api, null);
		this.options = options;
	}

	@Override
	public NodeVisitor visitNamed(String name, boolean visible) {
		NullableHack entry;
		entry = this.options.addNamed(name);
		return new TreeEntryWriter(entry);
	}

	@Override
	public NodeVisitor visitIndexed(int index, String name, boolean visible) {
		if (this.options.indexedEntries == null) {
			this.options.indexedEntries = new HashMap(1);
		}

		List<NullableHack> list;
		// A list is created the first time an index appears, so repeated visits to one index
		// append in order. For example, two visits with index 0 produce one list of two entries.
		list = this.options.indexedEntries.computeIfAbsent(index, ListFactories.NEW_LIST);
		NullableHack nullableHack;
		nullableHack = new NullableHack(name);
		list.add(nullableHack);
		return new TreeEntryWriter(nullableHack);
	}

	@Override
	public NodeVisitor beginChildren() {
		return new ChildWriter(this);
	}

	@Override
	public void visitTag(String tag, int index) {
		if (this.options.tags == null) {
			this.options.tags = new ArrayList();
		}

		this.options.tags.add(tag);
	}
}
