/*
 * lookup and reset defer to parent, which is fixed at null. So unless a subclass overrides them,
 * lookup returns null and reset does nothing.
 */
package app.core;

public abstract class NodeChain extends TypeParameterVisitor {
    public final NodeChain parent = null;

    public ChainNode lookup(int id) {
        if (this.parent != null) {
            return this.parent.lookup(id);
        }
        return null;
    }

    public abstract ChainResult find(LookupKey lookupKey);

    public void reset() {
        if (this.parent != null) {
            this.parent.reset();
        }
    }
}
