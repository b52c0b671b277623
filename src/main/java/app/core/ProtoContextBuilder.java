/*
 * Base for class visitors that write into a class proto builder: it owns that builder and a
 * NameMapper over the given string table. Variable, function and value visits each get a writer
 * that shares the NameMapper and a callback bound to this builder. refreshFlags copies the version
 * requirement table into the proto when one is built, and findExtension picks the writer for an
 * extension type.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public abstract class ProtoContextBuilder extends ClassVisitorBase {
    public final NameMapper context;
    public final MessageBuilder3 protoContext = ClassProto.newBuilder();

    public ProtoContextBuilder(StringTable strings) {
        super();
        this.context = new NameMapper(strings, ContextExtensions.DEFAULT);
    }

    @Override
    public final void refreshFlags() {
        // A null result from build leaves the proto's options and flags untouched.
        RequirementTable table = (RequirementTable) this.context.versionRequirements.build();
        if (table != null) {
            MessageBuilder3 messageBuilder3 = this.protoContext;
            messageBuilder3.optionsHolder = table;
            // marks the table as present
            messageBuilder3.bitField0 |= 8388608;
        }
    }

    public final ClassExtensionVisitor findExtension(ExtensionType type) {
        Checks.notNullParameter(type, "type");
        Objects.requireNonNull(MetadataExtension.Companion);
        ClassExtensionWriter result = null;
        // Every loaded extension runs the same type check, so for JvmClassExtension.TYPE one
        // loaded extension yields a writer, two or more throw, and none yields null; any other
        // type yields null. Each element must be a DefaultMetadataExtension or the cast fails.
        for (MetadataExtension appSingleExtension : (List<MetadataExtension>) ExtensionLoader.all()) {
            Checks.notNullParameter(appSingleExtension, "$this$applySingleExtension");
            MessageBuilder3 messageBuilder3 = this.protoContext;
            NameMapper nameMapper = this.context;
            DefaultMetadataExtension extension = (DefaultMetadataExtension) appSingleExtension;
            Checks.notNullParameter(type, "type");
            Checks.notNullParameter(messageBuilder3, "proto");
            Checks.notNullParameter(nameMapper, "c");
            // The writer shares this builder's proto and NameMapper with the writers made by the
            // create methods.
            ClassExtensionWriter created = Checks.areEqual(type, JvmClassExtension.TYPE) ? new ClassExtensionWriter(messageBuilder3, nameMapper) : null;
            if (created != null) {
                if (result != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: ".concat(String.valueOf(type)));
                }
                result = created;
            }
        }
        return result;
    }

    @Override
    public final VariableVisitor createVariable(int i, String str) {
        Checks.notNullParameter(str, "name");
        // A null name fails the check before any writer is built.
        return new VariableWriter(i, new VariableCallback(this), this.context, str);
    }

    @Override
    public final FunctionVisitor createFunction(int i, String str, int i2, int i3) {
        Checks.notNullParameter(str, "name");
        return FunctionWriters.create(i, i2, i3, new FunctionCallback(this), this.context, str);
    }

    @Override
    public final ParameterVisitor createValue(int i, String str) {
        Checks.notNullParameter(str, "name");
        return new ParameterWriter(i, new ValueCallback(this), this.context, str);
    }
}
