/*
 * Keeps nodes in a doubly linked chain and, on demand, copies them into an array so get and
 * indexOf can answer by position. append throws that array away, and the next positional lookup
 * rebuilds it, renumbering every node.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;

public final class NodeList2 implements Iterable {

    public Node4 head;
    public Node4 tail;
    public int size;

    public Node4[] cache;

    @Override
    public final Iterator iterator() {
        // Each iteration walks a fresh snapshot array, which is not kept as the cache.
        return Arrays.asList(buildCache()).iterator();
    }

    public final void append(Node4 node) {
        size++;
        if (tail == null) {
            head = node;
            tail = node;
        } else {
            tail.nextNode = node;
            node.previous = tail;
        }
        tail = node;
        this.cache = null;
        // The index stays 0 until a rebuild; indexOf rebuilds whenever append has cleared the
        // cache, so it reads the renumbered value.
        node.index = 0;
    }

    public final int indexOf(Node4 node) {
        if (cache == null) {
            cache = buildCache();
        }
        return node.index;
    }

    public final Node4[] buildCache() {
        Node4 node = head;
        Node4[] newCache = new Node4[size];
        int index = 0;
        while (node != null) {
            newCache[index] = node;
            node.index = index;
            node = node.nextNode;
            index++;
        }
        return newCache;
    }

    public final Node4 get(final int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        if (cache == null) {
            cache = buildCache();
        }
        return cache[index];
    }

}
