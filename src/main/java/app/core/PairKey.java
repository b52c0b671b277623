/*
 * Hash key pairing an AccessKind with an IdentityHashMap; two keys match only when both parts
 * match.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 由访问类型与映射共同组成的键对象
 */
public final class PairKey{
    public final AccessKind kind;
    public final Map map;
    public PairKey(IdentityHashMap map, AccessKind key){
      this.kind=key;
      this.map=map;
    }
    @Override
    public final boolean equals(Object o){
      if(this == o){
        return true;
      }
      if(!(o instanceof PairKey)){
        return false;
      }
      PairKey pairKey = (PairKey) o;
      // kind is compared by identity and the map by equals, which for IdentityHashMaps matches
      // keys and values by reference. The hash follows the map's contents, so the map must not
      // change while the key is stored.
      return kind == pairKey.kind && map.equals(pairKey.map);
    }

    @Override
    public final int hashCode(){
      return Objects.hash(kind, map);
    }
}
