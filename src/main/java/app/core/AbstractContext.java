/*
 * Gives contexts the defaults of an empty container: queries answer as if nothing is held, the
 * add, insert, bind and rename operations throw UnsupportedOperationException, and removals,
 * resets and connect do nothing. Emptiness comes only from size(), so a subclass that overrides
 * size() also changes isEmpty() and how join() picks its result.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public abstract class AbstractContext 
{
	
	public void connect(
		Context4 context, ContextMaps maps, Element element) {}
	
	public int kind;
	
	public void forEachItem(Consumer tap)
	{ 
	}

	
	public ContextOwner getOwner() { return null; }
	
	// The base holds no elements: reads see an empty context, writes are refused.
	public int size() { return 0; }

	public void add(Element element) { throw new UnsupportedOperationException(); }
	
	public void addAll(Collection buffer) { throw new UnsupportedOperationException(); }

	public void insertAt(Element element, int position) { throw new UnsupportedOperationException(); }

	public void appendAll(Element[] buffer) { throw new UnsupportedOperationException(); }
	
	public boolean contains(Binding binding) { return false; }

	public void bind(Binding binding, BindingTarget target) { throw new UnsupportedOperationException(); }
	
	public List toList() { return java.util.Collections.emptyList(); }
	
	public void reset() {}
	
	public void clear() {}
	
	public void remove(Element obj) {}

	public void removeAll(Element[] elements) {}
	
	public boolean removeIf(Predicate filter) { return false; }
	
	/**
	 * Built from toList(), so it follows any override of toList(); here that is the immutable
	 * empty list.
	 */
	public List snapshot() { return toList(); }
	
	public void discard(Binding binding) {}
	
	public int indexOf(Object obj) { return -1; }

	public boolean isEmpty() { return size() == 0; }
	
	public AbstractContext merge(ClassPool value, Rewriter rewriter) { return this; }
	/**
	 * Keeps this context when the other is empty, otherwise takes the other; two base contexts
	 * both report size 0, so joining them returns this.
	 */
	public AbstractContext join(AbstractContext value) { return value.isEmpty() ? this : value; }
	public AbstractContext transform(Spec spec) { return this; }
	/**
	 * Objects.equals treats two nulls as equal and a single null as unequal.
	 */
	public boolean equalValues(Object v1, Object v2) { return java.util.Objects.equals(v1, v2); }
	public Element lookup(FieldNode2 key) { return null; }
	
	/**
	 * The translator is applied to the result of toList(), which here is the empty list.
	 */
	public Result2 mapTo(Function translator) { return Result2.of(translator.apply(toList())); }
	
	public Iterable filter(Predicate filter) { return java.util.Collections.emptyList(); }
	
	public void setName(String name) { throw new UnsupportedOperationException(); }
	
	@Override
	public String toString() {
		// Only kind 5 gets the readable form: a context made through the one-argument constructor
		// prints as its simple class name followed by (kind 5), and other kinds fall back to
		// Object.toString().
		return kind == 5 ? describe() : super.toString();
	}
	
	public String describe() { return getClass().getSimpleName() + "(kind " + kind + ")"; }
	
	public static boolean isNotEmpty(Block element) {
		return !element.instructions.isEmpty();
	}

	// The argument is ignored: contexts created this way always get kind 5.
	public AbstractContext(int kind) {
		this(5, null);
	}

	public AbstractContext(int kind, ContextOrigin origin) {
		this.kind = kind;
	}
}
