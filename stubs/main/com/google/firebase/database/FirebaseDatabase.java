/*
 * Stand-in for the Firebase Realtime Database client and its server: one in-memory tree for the life of
 * the process. Writes apply at once; listeners hear of them through the main looper, after the write
 * returns, as the real client's events arrive.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final TreeMap<String, Object> root = new TreeMap<>();
    final List<Object[]> childListeners = new ArrayList<>();
    final List<Object[]> valueListeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    void post(Runnable r) {
        main.post(r);
    }

    /** The value at a path: a TreeMap for a node, a leaf, or null. */
    Object get(List<String> path) {
        Object node = root;
        for (String part : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    /** Sets (or, with null, removes) the value at a path, dropping nodes left empty. */
    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        TreeMap<String, Object> node = root;
        List<TreeMap<String, Object>> trail = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            trail.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof TreeMap)) {
                if (value == null) {
                    return;
                }
                next = new TreeMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (TreeMap<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
                trail.get(i).remove(path.get(i));
                node = trail.get(i);
            }
        } else {
            node.put(last, value);
        }
    }
}
