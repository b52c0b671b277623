package app.core;

import java.util.LinkedHashMap;

/**
 * A map that maintains the order that items were inserted into the map.
 */
public final class OrderedMap extends LinkedHashMap
{

    /**
     * Set to true once when the class loads and never changed afterwards.
     */
    static final boolean $assertionsOff;


    static 
    {
        $assertionsOff = true;
    }
    
    
    public OrderedMap()
    {
    }
}
