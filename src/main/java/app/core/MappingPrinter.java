/*
 * Renders a class-mapping table as text in toString. For kind 1 it reads model as the table and
 * header as an optional header. It writes the table's preamble, then a '# ' header line, then each
 * class in sorted order with its attributes, fields, extra mappings and methods. Any other kind
 * uses Object's toString.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class MappingPrinter{
  public final int kind;
  public Object header;
  public final Object model;
  public Object map;
  public final Object    config;

  public MappingPrinter(final MappingPart model,
                        final MappingPart model2,
                        final LinkedHashMap map,
                        final PrinterOptions cfg)
  {
    this.kind = 0;
    this.header = model;
    this.model = model2;
    this.map = map;
    this.config = cfg;
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 1: {
        final StringBuilder b0 = new StringBuilder();
        final ArrayList<ClassMapping> classes = new ArrayList<>(
            ((ClassMappingTable)model).classes.values());
        classes.sort(Comparator.comparing(ClassMappingOrder.KEY));
        ((ClassMappingTable)model).preamble.forEach(new LineAppender(b0, 1));
        MappingHeader mcd = ((MappingHeader)header);
        if (mcd != null) {
          b0.append("# ").append(mcd.describe()).append('\n');
        }
        final MappingWriter printer =
            MappingWriter.of(new BuilderOutput(b0, 3));
        for (final ClassMapping clazz : classes) {
          // The writer returned by MappingWriter.of is cast here, so it must be a
          // TextMappingWriter.
          final TextMappingWriter writer = (TextMappingWriter)printer;
          // Writes the class header line, so owner a with index b gives "a -> b:".
          writer.write(clazz.owner);
          writer.write(" -> ");
          writer.write(clazz.index);
          writer.write(":\n");
          clazz.attributes.forEach(new AttributeWriter(printer, 16));
          ArrayList fields =
              new ArrayList<>(clazz.fieldMappings.values());
          fields.sort(Comparator.comparing(MemberMappingOrder.KEY));
          fields.forEach(new FieldMappingWriter(printer, 20));
          final HashMap<String, List> methodMappings = new HashMap<>();
          clazz.extraMappings.forEach(new ExtraMappingWriter(printer, 4));
          // Methods are grouped under a string key, and the groups are written in ascending key
          // order; fields, by contrast, are sorted with MemberMappingOrder.KEY.
          clazz.methodMappings.values().forEach(new MethodGrouper(methodMappings, 5));
          final ArrayList<String> keys = new ArrayList<>(methodMappings.keySet());
          Collections.sort(keys);
          for (final String name : keys) {
            methodMappings.get(name).forEach(new MethodMappingWriter(printer, 1));
          }
        }
        return b0.toString();
      }
      default:
        return super.toString();
    }
  }
}
