/*
 * Stand-in for the Firebase Realtime Database client: a path in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static int pushCounter;

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * Accepts any characters and drops empty segments, whereas Firebase throws a DatabaseException
     * for paths containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String childPath) {
        List<String> parts = new ArrayList<>(path);
        parts.addAll(split(childPath));
        return new DatabaseReference(database, parts);
    }

    /** A new child with a unique key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        // The last 12 characters count up from zero within one millisecond, so keys are
        // predictable. Firebase fills them with random characters and only increments them within
        // the same millisecond.
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                key.insert(0, PUSH_CHARS.charAt((int) (now % 64)));
                now /= 64;
            }
            int counter = pushCounter;
            char[] tail = new char[12];
            for (int i = 11; i >= 0; i--) {
                tail[i] = PUSH_CHARS.charAt(counter % 64);
                counter /= 64;
            }
            return child(key.append(tail).toString());
        }
    }

    public String getKey() {
        return key(path);
    }

    private static String key(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Merges the map's entries (a key may be a path; a null value removes) into this path. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (database) {
            List<Object[]> listeners = new ArrayList<>(database.childListeners);
            List<Map<String, Object>> before = new ArrayList<>();
            for (Object[] l : listeners) {
                before.add(children(database.get(path(l))));
            }
            List<Object[]> valueListeners = new ArrayList<>(database.valueListeners);
            List<Object> valuesBefore = new ArrayList<>();
            for (Object[] l : valueListeners) {
                valuesBefore.add(DataSnapshot.copy(database.get(path(l))));
            }
            for (Map.Entry<String, Object> e : update.entrySet()) {
                List<String> target = new ArrayList<>(path);
                target.addAll(split(e.getKey()));
                database.set(target, normalize(e.getValue()));
            }
            for (int i = 0; i < listeners.size(); i++) {
                dispatch((ChildEventListener) listeners.get(i)[1], before.get(i), children(database.get(path(listeners.get(i)))));
            }
            for (int i = 0; i < valueListeners.size(); i++) {
                Object after = database.get(path(valueListeners.get(i)));
                if (!Objects.equals(valuesBefore.get(i), after)) {
                    DataSnapshot snapshot = new DataSnapshot(key(path(valueListeners.get(i))), DataSnapshot.copy(after));
                    ValueEventListener listener = (ValueEventListener) valueListeners.get(i)[1];
                    database.post(() -> listener.onDataChange(snapshot));
                }
            }
        }
        // The task is already complete when returned; Firebase completes it only once the server
        // accepts the write.
        return Tasks.forResult(null);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        synchronized (database) {
            database.childListeners.add(new Object[] {path, listener});
            dispatch(listener, new TreeMap<>(), children(database.get(path)));
        }
        // Returns after posting onChildAdded for each existing child in key order, matching
        // Firebase's initial delivery.
        return listener;
    }

    /** Delivers the value at this path now, and again after each write that changes it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.valueListeners.add(new Object[] {path, listener});
        }
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (database) {
            snapshot = new DataSnapshot(getKey(), DataSnapshot.copy(database.get(path)));
        }
        database.post(() -> listener.onDataChange(snapshot));
    }

    /** No more events reach the listener from this path. */
    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            database.childListeners.removeIf(l -> l[1] == listener && path.equals(path(l)));
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.valueListeners.removeIf(l -> l[1] == listener && path.equals(path(l)));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> path(Object[] listener) {
        return (List<String>) listener[0];
    }

    private static Map<String, Object> children(Object node) {
        Map<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) e.getKey(), DataSnapshot.copy(e.getValue()));
            }
        }
        return copy;
    }

    private void dispatch(ChildEventListener listener, Map<String, Object> before, Map<String, Object> after) {
        String previous = null;
        for (Map.Entry<String, Object> e : after.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
            String prev = previous;
            if (!before.containsKey(e.getKey())) {
                database.post(() -> listener.onChildAdded(snapshot, prev));
            } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                database.post(() -> listener.onChildChanged(snapshot, prev));
            }
            previous = e.getKey();
        }
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
                database.post(() -> listener.onChildRemoved(snapshot));
            }
        }
    }

    /** Stored form: TreeMap nodes, Long for whole numbers, Double for others; empty maps are no value. */
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) {
                    node.put(String.valueOf(e.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) {
                return (long) d;
            }
            return d;
        }
        return value;
    }
}
