/*
 * Turns a GIF drawable's underlying buffer into output. Encode writes it to a file through
 * BufferWriter, and transform copies it into a byte-array resource. Both read through a read-only
 * view, so neither changes the drawable's data. The other interfaces get fixed answers: every
 * access check passes, supported types are MethodRef2.ALL, and the supplier hands out new
 * insertion-ordered maps.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes the buffer behind a {@link GifDrawable} to a file, or copies it into a
 * {@link ByteArrayResource}. The bytes are used as received.
 */
public class GifBytesEncoder implements Provider2, ResourceEncoder, AccessChecker, Policy, Transformer6 {
  private static final String TAG = "GifEncoder";

  @Override
  public EncodeStrategy getEncodeStrategy(OptionsMap options) {
    return EncodeStrategy.SOURCE;
  }

  /**
   * A group matches only when its holder's ref has a count of 0 and every child matches in turn.
   * Any other expression matches only when it is a single call whose method holder is the given
   * ref's owner.
   */
  public static boolean matchesTree(MethodRef2 mt, Expr expr) {
    if (expr.isGroup()) {
      StepRef tc = expr.getHolder().ref;
      if (tc.count() > 0) return false;
      for (Expr child: tc.children()) if (!matchesTree(mt, child)) return false;
      return true;
    } else return expr.isSingle() && expr.getMethod().holder == mt.owner;
  }
  public GifBytesEncoder() { }

  public GifBytesEncoder(Configuration configuration) { }

  public static final GifBytesEncoder INSTANCE = new GifBytesEncoder();
  @Override
  public MethodRef2[] getSupportedTypes() {
    return MethodRef2.ALL;
  }

  @Override
  public void mergeFields(MethodRef2 target) {
    throw new UnsupportedOperationException("No instance field merging in D8");
  }

  public Collection collect(Scope ctx, IndexListener domain, AbstractMemberVisitor scc,
                            Node3 node, NestedClassKey cls, Attributes2 params) {
    return null;
  }

  @Override
  public Loadable transform(Loadable loadable, OptionsMap options) {
      ByteBuffer byteBuffer = ((GifDrawable) loadable.get()).holder.resource.data.getBuffer().asReadOnlyBuffer();
      AtomicReference bufferRef = BufferWriter.bufferRef;
      ArraySlice slice;
      if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
          slice = new ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
      } else {
          slice = null;
      }

      byte[] data;
      // The backing array is reused only when the slice covers it from offset 0 to its full
      // length. Otherwise the bytes from position 0 up to the limit are copied, so a limit of 10
      // gives a new 10-byte array.
      if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
          data = byteBuffer.array();
      } else {
          ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
          data = new byte[copy.limit()];
          ((Buffer) copy).position(0);
          copy.get(data);
      }

      return new ByteArrayResource(data);
  }

  @Override
  public boolean encode(Object object, File file, OptionsMap options) {
    GifDrawable drawable = (GifDrawable) ((Loadable) object).get();
    // Returns true only when the write finishes without an IOException; a failed write reports
    // false instead of throwing.
    boolean success = false;
    try {
        BufferWriter.write(drawable.holder.resource.data.getBuffer().asReadOnlyBuffer(), file);
      success = true;
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.WARN);
    }
    return success;
  }

  @Override
  public boolean canAccess(Caller cat, Member idx) {
    return true;
  }

  public boolean isEnabled() {
    return false;
  }

  @Override
  public boolean canAccessMember(SyntheticName clinit, Receiver def) {
    return true;
  }

  @Override
  public Object createMap() {
    return new LinkedHashMap();
  }

  /** As a supplier it gives the same new, empty map as createMap. */
  @Override
  public Object get2() {
    return createMap();
  }

  public void reset() {

  }
}
