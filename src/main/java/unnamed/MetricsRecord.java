/*
 * Eleven nullable Long values stored under Integer keys 0 to 10, read from an encoded string and
 * turned back into a map by toMap.
 */
package unnamed;

import java.util.HashMap;

public final class MetricsRecord extends MapRecord {

    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;
    public Long value10;

    public MetricsRecord(String encoded) {
        // If decodeHashMap returns null, every field stays null.
        HashMap decoded = MapRecord.decodeHashMap(encoded);

        if (decoded != null) {
            // get(0) boxes the key to Integer, so a map keyed by Long would match nothing. A
            // missing key gives null, and a value that is not a Long throws ClassCastException.
            this.value0 = (Long) decoded.get(0);
            this.value1 = (Long) decoded.get(1);
            this.value2 = (Long) decoded.get(2);
            this.value3 = (Long) decoded.get(3);
            this.value4 = (Long) decoded.get(4);
            this.value5 = (Long) decoded.get(5);
            this.value6 = (Long) decoded.get(6);
            this.value7 = (Long) decoded.get(7);
            this.value8 = (Long) decoded.get(8);
            this.value9 = (Long) decoded.get(9);
            this.value10 = (Long) decoded.get(10);
        }
    }

    @Override
    public final HashMap toMap() {
        // All eleven keys are always written, null values included. For example, a decoded {0: 5L}
        // gives value0 = 5 and ten nulls, and toMap returns 11 entries, ten of them null.
        HashMap<Integer, Long> map = new HashMap();
        map.put(0, value0);
        map.put(1, value1);
        map.put(2, value2);
        map.put(3, value3);
        map.put(4, value4);
        map.put(5, value5);
        map.put(6, value6);
        map.put(7, value7);
        map.put(8, value8);
        map.put(9, value9);
        map.put(10, value10);

        return map;
    }
}
