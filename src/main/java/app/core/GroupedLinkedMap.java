/*
 * Keeps values grouped by pooled key in a circular doubly linked list. Its sentinel head sits
 * between the most recently accessed group (head.next) and the oldest one (head.prev). put appends
 * a value to its key's group and links new groups at the old end. accessValue moves a group next
 * to head and polls a value, while removeOldest polls from the old end and drops empty groups. A
 * key is released whenever the map already holds an equal one or its group is discarded.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends PoolKey,V>{
    public final GroupEntry<K,V> head=new GroupEntry<>(null);
    public final Map<K,GroupEntry<K,V>> entries=new HashMap<>();
    public V accessValue(K key){
    GroupEntry<K,V> entry=entries.get(key);
    if(entry==null){
    entry=new GroupEntry<>(key);
    entries.put(key,entry);
    }else{
    // The stored entry keeps its own key, so the equal lookup key is released.
    key.release();
    }
    makeTail(entry);
    return(V)entry.pollValue();
    }
    public void put(K key,V value){
    GroupEntry<K,V> entry=entries.get(key);
    if(entry==null){
    entry=new GroupEntry<>(key);
    removeLast(entry);
    // 插入到头结点之前，即链表末尾
    entry.prev=head.prev;
    entry.next=head;
    head.prev=entry;
    entry.prev.next=entry;
    entries.put(key,entry);
    }else{
    key.release();
    }
    if(entry.values==null){
    entry.values=new ArrayList<>();
    }
    entry.values.add(value);
    }
    public V removeOldest(){
    GroupEntry<K,V> last=head.prev;
    while(!last.equals(head)){
    V result=last.pollValue();
    if(result!=null){
    return result;
    }
    // An exhausted group is unlinked, removed from the map and has its key released before the
    // walk moves on to newer groups.
    removeLast(last);
    entries.remove(last.key);
    last.key.release();
    last=last.prev;
    }
    return null;
    }
    @Override public String toString(){
    StringBuilder sb=new StringBuilder("GroupedLinkedMap( ");
    boolean found=false;
    for(GroupEntry<K,V> current=head.next;!current.equals(head);current=current.next){
    found=true;
    sb.append('{');
    sb.append(current.key);
    sb.append(':');
    List<V> b=current.values;
    sb.append(b!=null?b.size():0);
    sb.append("}, ");
    }
    if(found){
    // Drops the trailing ", " so two groups print as GroupedLinkedMap( {a:1}, {b:3} ).
    sb.delete(sb.length()-2,sb.length());
    }
    return sb.append(" )").toString();
    }
    // 移到头结点之后
    private void makeTail(GroupEntry<K,V> entry){
    removeLast(entry);
    entry.prev=head;
    entry.next=head.next;
    updateLinkedList(entry);
    }
    // 从链表中摘除该节点
    private void removeLast(GroupEntry<K,V> entry){
    GroupEntry<K,V> last=entry.prev;
    last.next=entry.next;
    entry.next.prev=last;
    }
    private void updateLinkedList(GroupEntry<K,V> entry){
    entry.next=head.next;
    head.next=entry;
    entry.next.prev=entry;
    }
}
