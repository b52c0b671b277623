/*
 * Adapts a script host to a two-argument callback whose behaviour is picked by kind. Kind 0 treats
 * the arguments as a script type and its field entries and registers a field getter that reads
 * from the host; every other kind treats the first argument as a condition and forwards it to the
 * host's onCondition.
 */
package app.core;

import java.util.function.BiConsumer;

public final class DispatchConsumer implements BiConsumer {
    public final int kind;
    public final ScriptHost target;

    public DispatchConsumer(ScriptHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ScriptHost host = this.target;
                ScriptType scriptType = (ScriptType) obj;
                FieldEntry[] fields = (FieldEntry[]) obj2;
                ScriptConfig config = ScriptDefaults.CONFIG;
                ScriptBindings.registerFieldGetter(scriptType, new HostGetter(host), fields);
                return;
            default:
                ScriptHost host2 = this.target;
                Condition condition = (Condition) obj;
                ScriptHost otherHost = (ScriptHost) obj2;
                String[] names = StringTable.entries;
                host2.onCondition(condition);
                return;
        }
    }
}
