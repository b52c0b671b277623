package app.core;

public class NumberAdapterFactory implements TypeAdapterFactory {
	public final Registry adapter;

	@Override
	public <T> TypeAdapter<T> create(GsonContext gson, TypeAdapter2<T> type) {
		// Only the exact Number type is handled; subclasses such as Integer get null so other
		// factories may serve them.
		return type.rawType == Number.class ? (TypeAdapter<T>)adapter : null;
	}

	public NumberAdapterFactory(Registry adapter) { this.adapter = adapter; }
}
