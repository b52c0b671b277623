/*
 * Extension schema whose holders are ExtendableMessage objects, each keeping its extensions in an
 * ExtensionSet. Lookups go through the registry's map, keyed by target and field number. fieldsOf
 * returns a holder's set, mutableFieldsOf returns it through mutableExtensions(), and clear
 * freezes it. isHolder tells callers whether an object can safely be passed to the casting
 * methods.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Extension schema keyed by FieldKey; holders must be ExtendableMessage instances or the casts below
 * throw ClassCastException.
 */
public final class FieldHandler extends AbstractSchema<FieldKey> {
  @Override
  public Object lookup(ExtensionRegistry2 registry, Object target, int id) {
    // The key combines the target object with the field number, so the same number on two targets
    // maps to separate values.
    return (FieldValue<?, ?>) registry.extensionsByKey.get(new FieldPosition(target, id));
  }

  /**
   * Clearing freezes the holder's extension set rather than removing its entries.
   */
  @Override
  public void clear(Object holder) {
    ((ExtendableMessage) holder).extensions.freeze();
  }

  @Override
  public <UT, UB> UB mergeFrom(
      Object holder,
      Writer input,
      Object value,
      ExtensionRegistry2 extensionRegistry,
      ExtensionSet extensions,
      UB unknownFields,
      UnknownHandler<UT, UB> unknownFieldSchema) {
    FieldValue fieldValue = (FieldValue) value;
    Objects.requireNonNull(null);
    throw null;
  }

  @Override
  public int entryWeight(Map.Entry<?, ?> entry) {
    // A null key fails fast; any other entry counts as weight zero.
    Objects.requireNonNull((FieldKey) entry.getKey());
    return 0;
  }

  @Override
  public ExtensionSet fieldsOf(Object holder) {
    return ((ExtendableMessage) holder).extensions;
  }

  @Override
  public ExtensionSet mutableFieldsOf(Object holder) {
    // Unlike fieldsOf, this goes through mutableExtensions() and returns a set the caller may
    // change.
    return ((ExtendableMessage) holder).mutableExtensions();
  }

  @Override
  public boolean isHolder(Object target) {
    // Check with this first, because the other methods cast the holder to ExtendableMessage.
    return target instanceof ExtendableMessage;
  }

  @Override
  public void writeField(Writer target, Object t, ExtensionRegistry2 extensions, ExtensionSet fields) {
    FieldValue fieldValue = (FieldValue) t;
    throw null;
  }

  @Override
  public void readField(CodedInput3 input, Object t, ExtensionRegistry2 extensions, ExtensionSet fields) {
    FieldValue fieldValue = (FieldValue) t;
    throw null;
  }

  @Override
  public void writeEntry(ValueSink printer, Map.Entry<?, ?> entry) {
    Objects.requireNonNull((FieldKey) entry.getKey());
    throw null;
  }
}
