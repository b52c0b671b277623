/*
 * Parses a method signature written as text into the fields of a `FieldDescriptorBase`, so the
 * concrete subclass must be one. Tokens are split on whitespace, comma-space, '#' and parentheses.
 * "public static int Foo#bar(long, int)" gives public, static, int, Foo, bar, long, int, and the
 * modifiers set flags. The remaining tokens are the return type int, holder Foo, name bar and
 * parameters long and int. Subclasses supply `parseType`.
 */
package app.core;

import java.util.ArrayList;

public abstract class MethodSignatureParser extends SignatureParserBase {
    /** The factory that makes the names, types and members parsed. */
    public final Attributes2 owner;

    public MethodSignatureParser(Attributes2 attributes) {
        this.owner = attributes;
    }

    public final void parseMethod(String str) {
        String[] split = str.split("\\s+|,\\s+|#|\\(|\\)");
        if (split.length >= 3) {
            FieldDescriptorBase descriptor = (FieldDescriptorBase) this;
            int baseFlags = AccessFlags.BASE;
            // Every descriptor field is reset first, so values from an earlier parse never carry
            // over.
            descriptor.accessModifiers = new AccessFlagsBuilder();
            descriptor.typeAnnotationAttr = null;
            descriptor.associatedTypeDecl = null;
            descriptor.dependencies = null;
            descriptor.extendedExprs = new ArrayList<>();
            descriptor.trapEntries = null;
            descriptor.options = null;
            int start = firstTokenIndex(split);
            descriptor.typeAnnotationAttr = parseType(split[start]);
            int i = start + 1;
            descriptor.associatedTypeDecl = parseType(split[i]);
            descriptor.dependencies = this.owner.createString(split[i + 1]);
            for (int i2 = start + 3; i2 < split.length; i2++) {
                AccessKind type = parseType(split[i2]);
                descriptor.extendedExprs.add(type);
            }
            // The prototype is built from the return type and parameters, and the member from
            // holder, prototype and name.
            AccessProto proto = descriptor.owner.createSignature(descriptor.typeAnnotationAttr, descriptor.extendedExprs);
            descriptor.trapEntries = descriptor.owner.createMember(descriptor.associatedTypeDecl, proto, descriptor.dependencies);
            descriptor.options = (AccessFlags) descriptor.accessModifiers.flags;
            return;
        }
        // Input with fewer than three tokens is rejected with the whole string in the message.
        throw new DiagnosticException(ReportFormat.concatPair("Desugared library: cannot parse method ", str));
    }

    // Leading modifier words set access flags; the return type is the first token after them.
    public final int firstTokenIndex(String[] split) {
        AccessFlagsBuilder flags = ((FieldDescriptorBase) this).accessModifiers;
        int i = 0;
        // Empty tokens are skipped, such as the one left by leading whitespace. Any other word,
        // for example "final", ends the scan and becomes the return type.
        for (; i < split.length; i++) {
            String token = split[i];
            if (token.equals("public")) {
                flags.setBit1(true);
            } else if (token.equals("static")) {
                flags.withBit8();
            } else if (token.equals("synthetic")) {
                flags.withBit4096();
            } else if (!token.isEmpty()) {
                break;
            }
        }
        return i;
    }

    public abstract AccessKind parseType(String name);
}
