/*
 * Wraps a single Map, and EMPTY is one shared holder around Collections.emptyMap(), which rejects
 * any modification.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public class EmptyMapHolder {
    public final Map map;
    public static final EmptyMapHolder EMPTY=new EmptyMapHolder(Collections.emptyMap());  //empty map

    public EmptyMapHolder(Map map){
        this.map=map;
    }
}
