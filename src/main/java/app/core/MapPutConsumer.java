package app.core;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

// Consumer that puts values into maps:
//
//   kind 0 -> adds the node to the group for its timestamp
//   kind 1 -> increments the counter for the element
//   kind 2 -> stores the node under its timestamp
//   other  -> adds the value to the set for its key
public final class MapPutConsumer implements Consumer {

  public final int kind;
  public final Map target;

  public MapPutConsumer(Map target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      case 0:
        Map map1 = target;
        // Kinds 0 and 2 require a non-null timestamp; a null one throws before the map is changed.
        Node3 packet = (Node3) arg;
        AccessCall timestamp = (AccessCall) packet.header.stamp;
        Objects.requireNonNull(timestamp);
        ((Group) map1.computeIfAbsent(
                    new SignatureKey(timestamp), GroupFactories.NEW_GROUP))
            .members.add(packet);
        break;
      case 1:
        Map map2 = target;
        ElementKey element = (ElementKey) arg;
        ((Counter)
                map2.computeIfAbsent(element, FunctionAdapters.fromSupplier(
                        new ElementSupplier(element, 1))))
            .increment();
        break;
      case 2:
        Map map3 = target;
        Node3 packet2 = (Node3) arg;
        AccessCall timestamp2 = (AccessCall) packet2.header.stamp;
        Objects.requireNonNull(timestamp2);
        // Kind 2 replaces any node already stored under the same timestamp.
        map3.put(new SignatureKey(timestamp2), packet2);
        break;
      default:
        Map map4 = target;
        KeyedValue entry = (KeyedValue) arg;
        ((Set<ItemValue>)
                map4.computeIfAbsent(entry.key(), SetFactories.NEW_SET))
            .add((ItemValue) entry.value);
        break;
    }
  }
}
