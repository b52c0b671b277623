/*
 * Extension registry that files each added extension twice: under its full name, and under its
 * containing type plus field number. Ordinary extensions and message-set extensions are kept in
 * separate map pairs. add validates the spec and builds an OperandPair carrying the descriptor
 * and, for message types, the default instance, then picks the map pair. findByNumber reads the
 * ordinary number map only.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry3 extends ExtensionRegistry2 {
  /**
   * Shared instance built on immutable empty maps, so an add on it throws
   * UnsupportedOperationException once it reaches a put.
   */
  public static final ExtensionRegistry3 EMPTY = new ExtensionRegistry3(true);
  public final Map<String, OperandPair> extensionsByName;
  public final Map<String, OperandPair> messageSetByName;
  public final Map<NumberKey, OperandPair> extensionsByNumber;
  public final Map<NumberKey, OperandPair> messageSetByNumber;

  /**
   * Plain HashMaps with no locking, so concurrent add calls need outside synchronization.
   */
  public ExtensionRegistry3() {
    this.extensionsByName = new HashMap<>();
    this.messageSetByName = new HashMap<>();
    this.extensionsByNumber = new HashMap<>();
    this.messageSetByNumber = new HashMap<>();
  }

  /**
   * The flag's value is never read; choosing this constructor is what gives the empty maps.
   */
  public ExtensionRegistry3(boolean empty) {
    super(ExtensionRegistry2.EMPTY_BASE);
    this.extensionsByName = Collections.emptyMap();
    this.messageSetByName = Collections.emptyMap();
    this.extensionsByNumber = Collections.emptyMap();
    this.messageSetByNumber = Collections.emptyMap();
  }

  /**
   * Returns null when nothing was filed for that containing type and number.
   */
  public OperandPair findByNumber(MessageInfo containingType, int number) {
    return this.extensionsByNumber.get(new NumberKey(containingType, number));
  }

  public void add(ExtensionSpec<?, ?> extensionObj) {
    // Specs of any other scope kind are skipped silently, before any check runs.
    if (extensionObj.scopeKind != 1 && extensionObj.scopeKind != 2) {
      return;
    }

    OperandPair info;
    if (extensionObj.getDescriptor().javaKind() == ValueKind.MESSAGE) {
      if (extensionObj.defaultInstance == null) {
        throw new IllegalStateException(
            TextBuilders.builder("Registered message-type extension had null default instance: ")
                .append(extensionObj.getDescriptor().fullName)
                .toString());
      }

      info = new OperandPair(extensionObj.getDescriptor(), extensionObj.defaultInstance, null);
    } else {
      info = new OperandPair(extensionObj.getDescriptor(), null, null);
    }

    int kindValue = extensionObj.scopeKind;
    if (!info.left.isExtension()) {
      throw new IllegalArgumentException(
          "ExtensionRegistry.add() was given a FieldDescriptor for a regular "
              + "(non-extension) field.");
    }

    Map<String, OperandPair> byName;
    Map<NumberKey, OperandPair> byNumber;
    // The map pair depends on the value ScopeSwitchMap holds for the kind's ordinal, not on the
    // raw kind; any other value returns without storing.
    switch (ScopeSwitchMap.VALUES[ScopeOrdinals.ordinal(kindValue)]) {
      case 1 -> {
        byName = this.extensionsByName;
        byNumber = this.extensionsByNumber;
        break;
      }
      case 2 -> {
        byName = this.messageSetByName;
        byNumber = this.messageSetByNumber;
        break;
      }
      default -> {
        return;
      }
    }

    // A later extension with the same name or number replaces the earlier one.
    byName.put(info.left.fullName, info);
    byNumber.put(new NumberKey(info.left.containingType, info.left.getNumber()), info);

    // Message-set extensions are also registered under the message type's name
    FieldInfo field = info.left;
    if (field.containingType.getOptions().getMessageSetWireFormat()
        && field.fieldKind() == FieldKind.MESSAGE
        && field.isOptional()
        && field.getExtensionScope() == field.getMessageType()) {
      byName.put(field.getMessageType().fullName, info);
    }
  }
}
