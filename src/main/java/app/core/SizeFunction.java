package app.core;

import java.util.function.ToIntFunction;

public final class SizeFunction implements ToIntFunction {
  public final int mode;
  public final Object target;

  public SizeFunction(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final int applyAsInt(Object value) {
    switch (mode) {
      case 0: // fall through
      // Modes 0 and 1 behave the same; any other mode treats target as a SizedFieldEncoder.
      case 1: {
        return ((SizeCalculator) target).sizeOf((SizedElement) value);
      }
      default: {
        SizedFieldEncoder fieldEncoder = (SizedFieldEncoder) target;
        EncodedField field = (RepeatedField) value;
        Encoder encoder = fieldEncoder.encoder;
        ValueList values = field.values;
        // Empty lists count as zero unless the options ask to keep them
        return !encoder.options.keepEmpty() && values.isEmpty()
            ? 0 : Encoder.computeSize(encoder.tag, values);
      }
    }
  }
}
