/*
 * Supplies its one stored adapter to Gson for the exact type Number; returning null for anything
 * else lets Gson try other factories.
 */
package app.core;

public class NumberAdapterFactory implements TypeAdapterFactory {
	public final TypeAdapter adapter;

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
		// Identity comparison means Integer or Double requests get null.
		return type.rawType == Number.class ? (TypeAdapter<T>)adapter : null;
	}

	public NumberAdapterFactory(TypeAdapter adapter) { this.adapter = adapter; }
}
