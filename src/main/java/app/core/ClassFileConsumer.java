package app.core;

import java.util.Set;

public interface ClassFileConsumer extends OutputConsumer, BufferProvider {
  default void accept(final String s, final ByteDataHolder data, final Set<String> set,
      final DiagnosticsSink handler) {
    // Forwards the holder's bytes to the array overload.
    this.acceptBytes(s, data.copyBytes(), set, handler);
  }

  default void acceptBytes(final String s, final byte[] array, final Set<String> set,
      final DiagnosticsSink handler) {
    // By default the array overload only reports a deprecation diagnostic. Implementers must
    // override it to receive the data.
    handler.report(new MessageDiagnostic("Deprecated use of DexFilePerClassFileConsumer::accept(..., byte[], ...)"));
  }

  /**
   * By default every class is processed.
   */
  default boolean shouldProcess() {
    return true;
  }

  /** Takes one class file's bytes under its entry name. */
  void addEntry(String entryName, ByteSource fileContents, Set options, WriteOptions writeOptions);

  /** Told once all entries have been given. */
  void finished(WriteOptions writeOptions);

  /** Writes what the entries make into the output of the context. */
  void writeDex(Context4 context);
}
