/*
 * Exposes column index 1 of an AbstractIndexedMap as a live Collection. Size, membership,
 * snapshots, iteration and removals all go straight to the table, so changes show up in both
 * directions. Adding is unsupported.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class HashCollectionView implements Collection {
    public final AbstractIndexedMap table;
    public HashCollectionView(AbstractIndexedMap table){this.table=table;}

    @Override
    public int size(){
        return table.size();
    }

    @Override
    public boolean isEmpty(){
        return table.size()==0;
    }

    @Override
    public boolean contains(Object o){
        return table.lastIndexOf(o)>=0;
    }

    @Override
    public Iterator iterator(){
        return new ColumnIterator<>(table,1);
    }

    @Override
    public Object[]toArray(){
        return table.snapshot(1);
    }

    @Override
    public Object[]toArray(Object[]a){
        return table.snapshotInto(a,1);
    }

    @Override
    public boolean add(Object o){
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o){
        // Removal uses lastIndexOf, so with duplicates only the last matching entry is removed.
        int index=table.lastIndexOf(o);
        if(index>=0){
            table.removeAt(index);
            return true;
        }else return false;
    }

    @Override
    public boolean containsAll(Collection cl){
        // An empty cl returns true without checking anything.
        for(Object o : cl){
            if(!this.contains(o)){
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean addAll(Collection cl){
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection cl){
        int size=table.size();
        boolean change=false;
        // The size is read once, so after each removeAt both i and size step back, and the entry
        // that moved into slot i is checked next. For example, removing at i=2 with size 5
        // rechecks i=2 with size 4.
        for(int i=0;i<size;++i){
            if(cl.contains(table.valueAt(i,1))){
                table.removeAt(i);
                --i;
                --size;
                change=true;
            }
        }
        return change;
    }

    @Override
    public boolean retainAll(Collection cl){
        int size=table.size();
        boolean change=false;
        for(int i=0;i<size;++i){
            // Steps back the same way as removeAll but removes the entries that cl lacks, so an
            // empty cl removes every entry.
            if(!cl.contains(table.valueAt(i,1))){
                table.removeAt(i);
                --i;
                --size;
                change=true;
            }
        }
        return change;
    }

    @Override
    public void clear(){
        table.clear();
    }
}
