/*
 * Pairs a name and offset with a start entry and an optional end entry. create and createAll build
 * ranges from range specs, and writeTo writes both entries. matches tests the entries against a
 * node that a scope resolves from that offset and name. The end entry may be null, and writeTo and
 * matches then use the start entry alone.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ExceptionRange implements Writable {

  public static final List emptyList = ActionMerger.empty();

  public final String name;
  public final int offset;
  public final ExceptionEntry start;
  public final ExceptionEntry end;

  public static ExceptionRange create(RangeSpec rangeSpec, Attributes2 vm, ErrorReporter resolver) {
    if (rangeSpec == null) {
      return null;
    }
    Cursor3 cursor = rangeSpec.getCursor();
    // The start entry is built from the spec's cursor and the end entry from its handler, both
    // with the same vm and resolver.
    return new ExceptionRange(rangeSpec.offset, rangeSpec.name, ExceptionEntry.build(vm, resolver, cursor), ExceptionEntry.build(vm, resolver, rangeSpec.handler));
  }

  public ExceptionRange(int i, String str, ExceptionEntry exceptionEntry, ExceptionEntry exceptionEntry2) {
    this.name = str;
    this.offset = i;
    this.start = exceptionEntry;
    this.end = exceptionEntry2;
  }

  public static ActionMerger createAll(List list, Attributes2 vm, ErrorReporter resolver) {
    // An empty list returns the shared empty instance without creating a builder.
    if (list.isEmpty()) {
      return (ActionMerger) emptyList;
    }
    ByteArrayBuilder builder = ActionMerger.builder();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // Each spec goes through create, so a null spec in the list is appended as a null range.
      builder.append(create((RangeSpec) it.next(), vm, resolver));
    }
    return builder.build();
  }

  @Override
  public final void writeTo(Env env) {
    this.start.writeTo(env);
    if (this.end != null) {
      this.end.writeTo(env);
    }
  }

  public final boolean matches(ChainedResolver scope, ActionContext context) {
    ChainedNode lookup = scope.resolveNamed(this.offset, this.name);
    // A name that does not resolve at this offset throws NullPointerException here.
    Objects.requireNonNull(lookup);
    boolean matchAt = this.start.matchAt(new NodeCheck(lookup, 11), context);
    if (this.end == null) {
      return matchAt;
    }
    // The non-short-circuit | runs the end check even when the start check has already matched.
    return matchAt | this.end.matchAt(new HandlerCheck(lookup, 8), context);
  }
}
