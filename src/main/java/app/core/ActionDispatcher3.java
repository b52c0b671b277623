/*
 * Single Consumer class whose integer kind picks one action in accept, from finishing an Activity
 * to clearing fields of CompileOptions, resetting state objects or writing to a CodeWriter. The
 * public static instances give each kind a name. Callers pass one as a Consumer, and each accept
 * call casts the item to the type its kind expects. Instances hold nothing but the kind, so one
 * shared constant can serve many callers.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

// Dispatcher for consumer actions
public final class ActionDispatcher3 implements Consumer {
  public static final ActionDispatcher3 ACTIVITY_FINISH = new ActionDispatcher3(0);
  public static final ActionDispatcher3 ACTIVITY_FLAG_RESET = new ActionDispatcher3(1);
  public static final ActionDispatcher3 MAP_EXTRA_CLEAR = new ActionDispatcher3(2);
  public static final ActionDispatcher3 ENTRY_RESET = new ActionDispatcher3(3);
  public static final ActionDispatcher3 CACHE_FLUSH = new ActionDispatcher3(4);
  public static final ActionDispatcher3 SCROLL_RESET = new ActionDispatcher3(5);
  public static final ActionDispatcher3 VIEW_RELOAD = new ActionDispatcher3(6);
  public static final ActionDispatcher3 STATE_CLEAR = new ActionDispatcher3(7);
  public static final ActionDispatcher3 ENTRY_CLEAR = new ActionDispatcher3(8);
  public static final ActionDispatcher3 FIELD_RESET = new ActionDispatcher3(9);
  public static final ActionDispatcher3 LIST_CLEAR = new ActionDispatcher3(10);
  public static final ActionDispatcher3 NODE_RESET = new ActionDispatcher3(11);
  public static final ActionDispatcher3 VIEW_HIDE = new ActionDispatcher3(12);
  public static final ActionDispatcher3 CHILD_CLEAR = new ActionDispatcher3(13);
  public static final ActionDispatcher3 ENTRY_NULL = new ActionDispatcher3(14);
  public static final ActionDispatcher3 ACTIVITY_RELOAD = new ActionDispatcher3(15);
  public static final ActionDispatcher3 CACHE_HOLD = new ActionDispatcher3(16);
  public static final ActionDispatcher3 SCOPE_CLEAR = new ActionDispatcher3(17);
  public static final ActionDispatcher3 FILTER_RESET = new ActionDispatcher3(18);
  public static final ActionDispatcher3 BIT_CLEAR = new ActionDispatcher3(19);
  public static final ActionDispatcher3 SET_EMPTY = new ActionDispatcher3(20);
  public static final ActionDispatcher3 LIST_RESET = new ActionDispatcher3(21);
  public static final ActionDispatcher3 TEXT_CLEAR = new ActionDispatcher3(22);
  public static final ActionDispatcher3 SHARED_RESET = new ActionDispatcher3(23);
  public static final ActionDispatcher3 STAGE_CLEAR = new ActionDispatcher3(24);
  public static final ActionDispatcher3 VIEW_REFRESH = new ActionDispatcher3(25);
  public static final ActionDispatcher3 HANDLER_CLEAR = new ActionDispatcher3(26);
  public static final ActionDispatcher3 LOOP_RESET = new ActionDispatcher3(27);
  public static final ActionDispatcher3 CONFIG_RESET = new ActionDispatcher3(28);
  public static final ActionDispatcher3 FIRST_DISABLED_ACTION = new ActionDispatcher3(29);
  // The key reports are filed under; it is a kind of its own, not run as an action.
  public static final ActionDispatcher3 REPORT = new ActionDispatcher3(30);
  // Reloads a recorded stats source, so its loads count the records.
  public static final ActionDispatcher3 HANDLER = VIEW_RELOAD;
  // Takes a class definition and leaves it as it is (kind 8): for callers that want no word of it.
  public static final ActionDispatcher3 INSTANCE = new ActionDispatcher3(8);

  /**
   * Set once at construction and read on every accept call; it is the only instance field, so two
   * instances with the same kind behave alike.
   */
  public final int kind;

  /**
   * Any int is taken; a value with no case of its own, such as 28, 30 or a negative number, goes
   * to the default branch.
   */
  public ActionDispatcher3(int i) {
    this.kind = i;
  }

  @Override
  public final void accept(Object item) {
    switch (kind) {
      case 0:
        ((Activity) item).finish();
        break;
      case 1:
        ((ValueStack) item).setState(0);
        break;
      case 2:
        // Builds a call from two parts: the node's slot key, resolved through the context's scope
        // resolver, and the instructions of the stack's source. It then submits the built call
        // together with the target's current value.
        ValueStack stack = (ValueStack) item;
        CallBuilder call = new CallBuilder();
        Node3 stackNode = stack.node;
        KeyResolver resolver = stack.context.scope.resolver;
        int level = RuntimeConfig.LEVEL;
        call.resolvedKey = resolver.resolve(stackNode.getSlot().key);
        call.instructions = Instructions.of(stack.source);
        stack.submit(call.build(), stack.target.current());
        break;
      case 3:
        // Only the cast and the read of the shared state take place.
        Node3 node3 = (Node3) item;
        StateValue state3 = SharedState.CURRENT;
        break;
      case 4:
        // Only the cast and the read of the shared state take place.
        EntryRecord entryRecord = (EntryRecord) item;
        StateValue state4 = SharedState.CURRENT;
        break;
      case 5:
        ((ScrollState) item).reset();
        break;
      case 6:
        ViewSource viewSource = (ViewSource) item;
        viewSource.reload();
        break;
      case 7:
        // Kind 7 never returns normally: after the cast it always throws FrameException, so a
        // caller using STATE_CLEAR must expect that exception.
        ThrowingFrame frame = (ThrowingFrame) item;
        throw new FrameException();
      case 8:
        // Kinds 8, 13, 15 and 16 only cast the item, which checks its type and changes nothing.
        Edge edge = (Edge) item;
        break;
      case 9:
        ((Edge) item).link = null;
        break;
      case 10:
        // Runs only when the group has a handle and pending pairs. For each pair, a fresh
        // ListenerSet is filled by visiting every EntryMap entry with an EntryVisitor (code 5).
        // The set is then wrapped with the group's owner and registered on the Registry under
        // EventKinds.DEFAULT. The pending list is not emptied here, so another call repeats these
        // registrations.
        ListenerGroup listNode = (ListenerGroup) item;
        if (listNode.handle != null && !listNode.pending.isEmpty()) {
          for (Pair3 entry : (ArrayList<Pair3>) listNode.pending) {
            Registry registry = (Registry) entry.first;
            EntryMap map = (EntryMap) entry.second;
            ListenerSet listener = new ListenerSet(0);
            map.forEach(new EntryVisitor(listNode, listener, 5));
            ListenerDispatcher dispatcher = new ListenerDispatcher(listener, listNode.owner);
            registry.register(EventKinds.DEFAULT, dispatcher);
          }
        }
        break;
      case 11:
        // Does the same as kind 6; kinds 14 and 25, 21 and 27, and 22 and 29 are likewise pairs
        // that share one action.
        ViewSource node = (ViewSource) item;
        node.reload();
        break;
      case 12:
        ((ViewState) item).visibility = Visibility.HIDDEN;
        break;
      case 13:
        Node treeNode = (Node) item;
        break;
      case 14:
        ((ViewSource) item).refresh();
        break;
      case 15:
        Node otherNode = (Node) item;
        break;
      case 16:
        CacheHolder holder = (CacheHolder) item;
        break;
      case 17:
        ((CompileOptions) item).parentOptions = null;
        break;
      case 18:
        ((CompileOptions) item).clearFlag(16);
        break;
      case 19:
        ((CompileOptions) item).userData = null;
        break;
      case 20:
        CompileOptions compileOptions = (CompileOptions) item;
        // Replaces keys with the immutable empty set, so an add through this field throws
        // UnsupportedOperationException until the field is reassigned.
        compileOptions.keys = Collections.emptySet();
        break;
      case 21:
        ((LoopState) item).reset();
        break;
      case 22:
        ((ChainBuilder2) item).disableFirst();
        break;
      case 23:
        ((Handle) item).release();
        break;
      case 24:
        ((ResultWrapper) item).notifyReady();
        break;
      case 25:
        ((ViewSource) item).refresh();
        break;
      case 26:
        ((ViewSource) item).detach();
        break;
      case 27:
        ((LoopState) item).reset();
        break;
      case 29:
        ((ChainBuilder2) item).disableFirst();
        break;
      // Kind 28 and every kind not listed land here and expect a CodeWriter.
      default:
        // REPORT, kind 30, also arrives here, so calling accept with it needs a CodeWriter too;
        // the writer always receives 25 and 0.
        CodeWriter writer = (CodeWriter) item;
        Key2 key = KeyConstants.DEFAULT_KEY;
        writer.write(25, 0);
        break;
    }
  }
}
