/*
 * Collects conversion steps and, when called for the node whose name matches the interpreter's
 * current output, adds each step to that output in list order. withSteps turns each string into a
 * Step built from 3, the string itself and TypeConstants.of of the string, and call maps each
 * step's kind through a lookup table to one of four output methods.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class RuleBuilder extends AbstractHolder {
     public final List<Step> steps = new LinkedList<Step>();

     public RuleBuilder() {
          super(Category.CONVERSION);
     }

     public RuleBuilder withSteps(String... rules) {
          for (String rule : rules) {
               steps.add(new Step(3, rule, TypeConstants.of(rule), null));
          }
          return this;
     }

     @Override
     public void call(Interpreter interpreter, ClassGenContext frame, Key2 node) {
          // only applies to the node whose output is currently being built
          if (node.getName().equals(interpreter.output.name)) {
               for (Step e : steps) {
                    // A kind whose table entry is not 1 to 4 is skipped without error.
                    switch (Tables.stepKindMap[Context2.indexOf(e.kind)]) {
                         case 1: {
                              interpreter.output.addValue(e.value, e.name, Collections.emptyList());
                              break;
                         }
                         case 2:
                              interpreter.output.addNamed(e.name, null, e.value, Collections.emptyList());
                              break;
                         case 3:
                              interpreter.output.addEntry(e.value, e.name, Collections.emptyList());
                              break;
                         case 4:
                              interpreter.output.addRaw(e.payload, Collections.emptyList());
                              break;
                    }
               }
          }
     }
}
