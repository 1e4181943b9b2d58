/*
 * Orders HashMap records by the value under one key, compared either as integers or as strings, in
 * ascending or descending order. The raw Comparator casts each argument to a map.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;

class MapKeyComparator implements Comparator {

    private final boolean numeric;
    private final String key;
    private final boolean ascending;

    @Override
    public int compare(Object object1, Object object2) {
        return compareByKey((HashMap<String, Object>) object1, (HashMap<String, Object>) object2);
    }

    MapKeyComparator(boolean isNumeric, String field, boolean isAscending) {
        this.numeric = isNumeric;
        this.key = field;
        this.ascending = isAscending;
    }

    public int compareByKey(HashMap<String, Object> first, HashMap<String, Object> second) {
        if (numeric) {
            // Both values are parsed from their string form, so a missing key throws
            // NullPointerException and non-integer text throws NumberFormatException.
            int firstValue = Integer.valueOf(first.get(key).toString());
            int secondValue = Integer.valueOf(second.get(key).toString());
            if (ascending) {
                if (firstValue < secondValue) return -1;
                if (firstValue > secondValue) return 1;
                return 0;
            } else {
                if (firstValue > secondValue) return -1;
                if (firstValue < secondValue) return 1;
                return 0;
            }
        } else {
            // String order is lexicographic, so ascending puts "10" before "9" because '1' sorts
            // before '9'; the numeric branch would put 9 first.
            if (ascending) {
                return first.get(key).toString().compareTo(second.get(key).toString());
            } else {
                return second.get(key).toString().compareTo(first.get(key).toString());
            }
        }
    }
}
