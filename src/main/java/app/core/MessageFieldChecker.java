/*
 * Decides from a binding's method code. Without method code it returns false. With a code
 * attribute it returns true unless the options ask to inspect locals; in that case the result is
 * false for null localVars, true for empty localVars, and otherwise true only if the locals body
 * holds a FieldLoad. Without a code attribute but with an instruction list, the result is true if
 * any item is a LineNumber. Every other case gives false.
 */
package app.core;

import java.util.Iterator;

public abstract class MessageFieldChecker {
    public static boolean isLazyCandidate(Binding binding, Options options) {
        MethodCode methodCode = binding.methodCode;
        if (methodCode == null) {
            return false;
        }
        boolean found = false;
        if (methodCode.hasCodeAttribute()) {
            CodeAttribute code = methodCode.getCodeAttribute();
            if (options.inspectLocals()) {
                LocalVars attribute = code.localVars;
                if (attribute == null) {
                    return false;
                }
                // An empty localVars falls through to the same true result as not inspecting
                // locals.
                if (!attribute.isEmpty()) {
                    Instruction[] instructionArr = attribute.body().instructions;
                    int length = instructionArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (instructionArr[i] instanceof FieldLoad) {
                            found = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    return found;
                }
            }
            return true;
        } else if (methodCode.hasInstructionList()) {
            Iterator<AbstractInsn2> it = methodCode.instructionList().items().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next() instanceof LineNumber) {
                    return true;
                }
            }
        }
        return found;
    }
}
