/*
 * adapts values through optional tree serializer and deserializer hooks, and defers to an adapter
 * from the registry for any direction that has no hook. Reads parse the input into a ConfigValue
 * tree before handing it to the reader; writes serialize to a tree and then emit it through
 * TypeAdapters.ENUM_ADAPTER. The fallback adapter is fetched from the factory on first need and
 * cached in a volatile field that both directions share
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class LazyTypeAdapter<T> extends DelegatingValueAdapter<T> {
	public final TreeSerializer<T> writer;
	public final TreeDeserializer<T> reader;
	public final AdapterRegistry factory;
	public final TypeAdapter2<T> type;
	public final AdapterFactory annotation;
	public final boolean nullSafe;
	public final AdapterContext bindings = new AdapterContext(this, null);
	public volatile ValueAdapter<T> delegate;

	public LazyTypeAdapter(TreeSerializer<T> writer,
                           TreeDeserializer<T> reader, AdapterRegistry factory,
                           TypeAdapter2<T> type, AdapterFactory skipPast, boolean nullSafe) {
		this.writer = writer;
		this.reader = reader;
		this.factory = factory;
		this.type = type;
		this.annotation = skipPast;
		this.nullSafe = nullSafe;
	}

	@Override
	public T read(ReadBuffer in) throws IOException {
		if (this.reader == null) {
			return this.delegateAdapter().read(in);
		}
        ConfigValue parsed =
                TreeParser.parse(in);
        // with nullSafe set, a JSON null returns null without calling the deserializer
        if (this.nullSafe) {
			Objects.requireNonNull(parsed);
			if (parsed instanceof JsonNullValue) {
				return null;
			}
		}
		return this.reader.deserialize(parsed, this.type.type,
				this.bindings);
	}

	@Override
	public void write(ValueWriter out, T data) throws IOException {
		if (this.writer == null) {
			this.delegateAdapter().write(out, data);
			return;
		}
		if (this.nullSafe && data == null) {
			out.writeNull();
			return;
		}
        ConfigValue tree =
                this.writer.serialize(data,
                        this.type.type, this.bindings);
        TypeAdapters.ENUM_ADAPTER.write(out,
                tree);
	}

	@Override
	public ValueAdapter<T> serializationDelegate() {
		if (this.writer != null) {
			return this;
		}
		return this.delegateAdapter();
	}

	public final ValueAdapter<T> delegateAdapter() {
		ValueAdapter<T> d = this.delegate;
		if (d == null) {
			// not synchronised: concurrent first calls may each query the factory, and the adapter
			// written last is the one kept
			d = ValueAdapter.of(this.factory.getDelegateAdapter(this.annotation, this.type));
			this.delegate = d;
		}
		return d;
	}

}
