/*
 * Key-value node from LinkedBase with a changeable hash, a fixed keyHash, and parent, prev, next
 * and child links.
 */
package app.core;

public class HashNode extends LinkedBase {
    public int hash;
    public final int keyHash;
    public HashNode parent;
    public HashNode prev;
    public HashNode next;
    public HashNode child;
    public HashNode(Object key, int hash, Object value, int keyHash) {
        super(key, value);
        this.hash = hash;
        this.keyHash = keyHash;
    }
}
