package pl.ixranix.el;

import org.apache.commons.collections.keyvalue.MultiKey;

public class CommonsCollections {

    /**
     * Tworzy i zwraca  obiekt klasy MultiKey
     */
    @SuppressWarnings("unchecked")
    public static MultiKey multiKey(Object... keys) {
        // The varargs array becomes the key parts, usable as a composite map key.
        return new MultiKey(keys);
    }
    
}
