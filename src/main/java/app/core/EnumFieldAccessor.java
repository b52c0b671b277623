/*
 * Reads and writes an enum-typed message field through reflection, exchanging values as
 * EnumValueDescriptor objects. The constructor looks up the needed methods once. Open enums go
 * through the generated int accessors and the enum descriptor's number lookup. Closed enums
 * convert through valueOf and getValueDescriptor around the inherited accessors.
 */
package app.core;

import java.lang.reflect.Method;

/**
 * A FieldAccessor for an enum field.
 */
public final class EnumFieldAccessor extends SingularFieldAccessor {
  public final EnumDescriptor converter;
  public final Method valueOfMethod;
  public final Method valueDescriptorMethod;
  public final boolean hasIntAccessors;
  public Method intGetter;
  public Method mapGetter;
  public Method intSetter;

  public EnumFieldAccessor(FieldDescriptor desc,
                           String camelCaseName,
                           Class<? extends AbstractMessage> messageClass,
                           Class<? extends BuilderBase<?>> builderClass,
                           String containingOneofCamelCaseName) {
    super(desc, camelCaseName, messageClass, builderClass,
        containingOneofCamelCaseName);
    converter = desc.getEnumType();

    // valueOf is invoked with a null receiver in set, so it must be a static method on type.
    valueOfMethod = AbstractMessage.findMethod(type, "valueOf",
        new Class[] {EnumValueDescriptor.class});
    valueDescriptorMethod = AbstractMessage.findMethod(type, "getValueDescriptor", new Class[0]);

    // The three int methods are looked up only here; for closed enums they stay null, and every
    // use below is guarded by this flag. With camelCaseName Color, the names are getColorValue and
    // setColorValue(int).
    hasIntAccessors = !desc.isClosedEnum();
    if (hasIntAccessors) {
      intGetter =
          AbstractMessage.findMethod(messageClass, "get" + camelCaseName + "Value", new Class[0]);
      mapGetter =
          AbstractMessage.findMethod(builderClass, "get" + camelCaseName + "Value", new Class[0]);
      intSetter =
          AbstractMessage.findMethod(builderClass, "set" + camelCaseName + "Value",
                                          new Class[] { Integer.TYPE });
    }
  }

  /** Obtains the value using "get...Value" or "getValueDescriptor". */
  @Override
  public Object get(BuilderBase<?> builder) {
    if (hasIntAccessors) {
      int value = (Integer) AbstractMessage.invokeMethod(mapGetter, builder, new Object[0]);
      return converter.findValueByNumber(value);
    } else {
      return AbstractMessage.invokeMethod(valueDescriptorMethod,
                                    super.get(builder), new Object[0]);
    }
  }

  /** Obtains the value using "get...Value" or "getValueDescriptor". */
  @Override
  public Object get(AbstractMessage message) {
    if (hasIntAccessors) {
      int value = (Integer) AbstractMessage.invokeMethod(intGetter, message, new Object[0]);
      return converter.findValueByNumber(value);
    } else {
      return AbstractMessage.invokeMethod(valueDescriptorMethod,
                                    super.get(message), new Object[0]);
    }
  }

  @Override
  public void set(BuilderBase<?> builder, Object value) {
    // value must be an EnumValueDescriptor or the cast throws; only its number is passed to the
    // int setter.
    if (hasIntAccessors) {
      AbstractMessage.invokeMethod(intSetter, builder,
          new Object[] {((EnumValueDescriptor) value).getNumber()});
    } else {
      // valueOf turns the descriptor into the enum constant that the inherited setter stores.
      super.set(builder, AbstractMessage.invokeMethod(valueOfMethod, null, new Object[] {value}));
    }
  }
}
