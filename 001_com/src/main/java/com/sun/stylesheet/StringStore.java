/*
 * Interns strings into a growing list, giving each distinct string the index of its first entry,
 * so repeated strings share one slot.
 */
package com.sun.stylesheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringStore {
    private Map<String, Integer> stringMap = new HashMap<String, Integer>();
    public List<String> strings = new ArrayList<String>();

    public int addString(String s) {
        // A null string gets -1 and is never stored. Adding "a", "b", "a" yields 0, 1, 0.
        int id = -1;
        if (s != null) {
            /*
             * avoid storing the same string more than once
             */
            String str = s;
            if (stringMap.get(str) == null) {
                id = strings.size();
                stringMap.put(str, id);
                strings.add(str);
            } else {
                id = stringMap.get(str);
            }
        }
        return id;
    }

}
