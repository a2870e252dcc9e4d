/*
 * Stand-in for io.realm.RealmQuery (Realm Java): equality conditions joined by and, an optional
 * sort, run over a class's stored objects or over a RealmResults. Found objects are the stored
 * (managed) ones, so changing them inside a transaction changes what is stored.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> parent;
    private final List<Object[]> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> parent) {
        this.realm = realm;
        this.clazz = clazz;
        this.parent = parent;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this);
        results.load();
        return results;
    }

    /** Empty until the query has run on the main looper; its change listeners are then called. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(this);
        realm.post(results::notifyListeners);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The found object, whose listeners are called once it has loaded; a blank one when none matches. */
    public E findFirstAsync() {
        E row = findFirst();
        if (row == null) {
            row = Realm.newObject(clazz);
        } else {
            final E found = row;
            realm.post(() -> realm.notifyObject(found));
        }
        return row;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : parent != null ? parent.query.run() : realm.table(clazz)) {
            boolean match = true;
            for (Object[] condition : conditions) {
                match &= same(Realm.get(row, (String) condition[0]), condition[1]);
            }
            if (match) rows.add((E) row);
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compare(Realm.get(a, sortField), Realm.get(b, sortField));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }

    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(stored, value);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable<Object>) a).compareTo(b);
    }
}
