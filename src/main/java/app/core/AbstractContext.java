package app.core;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public abstract class AbstractContext 
{
	
	public abstract void connect(
		Context4 context, ContextMaps maps, Element element);
	
	public int kind;
	
	public void forEachItem(Consumer tap)
	{ 
	}

	
	public ContextOwner getOwner() { return null; }
	
	public abstract int size();

	public abstract void add(Element element);
	
	public abstract void addAll(Collection buffer);

	public abstract void insertAt(Element element, int position);

	public abstract void appendAll(Element[] buffer);
	
	public abstract boolean contains(Binding binding);

	public abstract void bind(Binding binding, BindingTarget target);
	
	public abstract List toList();
	
	public void reset() {}
	
	public abstract void clear();
	
	public abstract void remove(Element obj);

	public abstract void removeAll(Element[] elements);
	
	public abstract boolean removeIf(Predicate filter);
	
	public abstract List snapshot();
	
	public abstract void discard(Binding binding);
	
	public abstract int indexOf(Object obj);

	public abstract boolean isEmpty();
	
	public abstract AbstractContext merge(ClassPool value, Rewriter rewriter);
	public abstract AbstractContext join(AbstractContext value);
	public abstract AbstractContext transform(Spec spec);
	public abstract boolean equalValues(Object v1, Object v2);
	public abstract Element lookup(FieldNode2 key);
	
	public abstract Result2 mapTo(Function translator);
	
	public abstract Iterable filter(Predicate filter);
	
	public abstract void setName(String name);
	
	@Override
	public String toString() {
		// Only kind 5 uses describe(); other kinds use the Object form.
		return kind == 5 ? describe() : super.toString();
	}
	
	public abstract String describe();
	
	public static boolean isNotEmpty(Element element) {
		return !element.isEmpty();
	}

	// The argument is ignored: contexts created this way always get kind 5.
	public AbstractContext(int kind) {
		// The origin argument is also dropped; only kind is stored.
		this(5, null);
	}

	public AbstractContext(int kind, ContextOrigin origin) {
		this.kind = kind;
	}
}
