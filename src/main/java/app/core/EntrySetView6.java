/*
 * Presents an IntObjectMap as a set of Map.Entry objects. Iteration goes through
 * MapEntryIterator3, while size, membership and removal work directly on the table's parallel keys
 * and values arrays. An entry matches only if its key is an Integer present in the table and its
 * value is the identical stored object.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings({"unchecked","rawtypes"})
public final class EntrySetView6 extends BaseIndexedSet implements IndexedSet{
    public final IntObjectMap table;
    public EntrySetView6(IntObjectMap table, int flags) { this.table = table; }

    @Override
    public final IndexedIterator indexedIterator(){return new MapEntryIterator3(this);}

    @Override
    public final Iterator iterator(){return new MapEntryIterator3(this);}

    @Override
    public final boolean contains(Object o){
        if(!(o instanceof Map.Entry)){
            return false;
        }
        Map.Entry entry=(Map.Entry)o;
        boolean result=false;
        // A null or non-Integer key never matches, and values are compared with == rather than
        // equals.
        if(entry.getKey()!=null && entry.getKey() instanceof Integer){
            int key=(Integer)entry.getKey();
            result=table.containsKey(key) && table.get(key)==entry.getValue();
        }
        return result;
    }

    @Override
    public final boolean remove(Object o) {
        if(!(o instanceof Map.Entry)){
            return false;
        }
        Map.Entry<Integer, Object> entry=(Map.Entry<Integer, Object>)o;
        boolean result=false;
        if(entry.getKey()!=null && entry.getKey() instanceof Integer){
            int intKey=(Integer)entry.getKey();
            Object objKey=entry.getValue();
            int i=IntObjectMap.indexOfKey(table, intKey);
            //校验索引不等于 -1 (key 不存在时为 -1)
            if(i!=-1){
                Object[] values=IntObjectMap.values(table);
                if(objKey==values[i]){
                    //校验 value 是否相同, 相同则删除指定索引元素
                    int remaining=IntObjectMap.size(table)-i;
                    result=true;
                    if(remaining>1){
                        System.arraycopy(IntObjectMap.keys(table), i+1, IntObjectMap.keys(table), i, remaining-1);
                        System.arraycopy(IntObjectMap.values(table), i+1, IntObjectMap.values(table), i, remaining-1);
                    }
                    // The size drops only after the shift, so the new size indexes the old last
                    // value slot, which is then nulled so that the table stops holding that
                    // object.
                    IntObjectMap.decrementSize(table);
                    IntObjectMap.values(table)[IntObjectMap.size(table)]=null;
                }
            }
        }
        return result;
    }

    @Override
    public final int size() {return IntObjectMap.size(table);}
}
