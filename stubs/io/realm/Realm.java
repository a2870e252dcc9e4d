/*
 * Stand-in for io.realm.Realm (Realm Java, which needs its native library): one instance per
 * configured file holds each bean class's objects in a list in memory. Each committed transaction
 * writes all of them as JSON (fastjson, field by field) to the file named by the configuration
 * under the app's files dir, which is read back the first time the Realm is opened. Async
 * transactions, async queries and change listeners run on the main looper.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

import io.realm.annotations.PrimaryKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm {
    public static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> instances = new HashMap<>();
    private static final SerializeConfig FIELDS_OUT = new SerializeConfig(true);
    private static final ParserConfig FIELDS_IN = new ParserConfig(true);

    private final RealmConfiguration configuration;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    /** The JSON of each table as last committed: what is written to the file and what a failed transaction returns to. */
    private final Map<Class<?>, String> committed = new LinkedHashMap<>();
    final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<RealmObject, List<RealmChangeListener>> observedObjects = new IdentityHashMap<>();
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * One instance per file, shared by every thread, unlike Realm Java, which keeps a separate
     * instance per thread; without an earlier init this fails on a null reference rather than with
     * Realm's IllegalStateException.
     */
    public static synchronized Realm getDefaultInstance() {
        File file = new File(applicationContext.getFilesDir(), defaultConfiguration.name);
        Realm realm = instances.get(file.getPath());
        if (realm == null) {
            realm = new Realm(defaultConfiguration, file);
            instances.put(file.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    private Realm(RealmConfiguration configuration, File file) {
        this.configuration = configuration;
        this.file = file;
        if (!file.exists()) return;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            long version = Long.parseLong(in.readLine());
            String name;
            while ((name = in.readLine()) != null) {
                committed.put(Class.forName(name), in.readLine());
            }
            restore();
            if (version != configuration.schemaVersion && configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), version, configuration.schemaVersion);
                write();
            }
        } catch (Exception e) {
            if (!configuration.deleteRealmIfMigrationNeeded) throw new IllegalStateException("Cannot read " + file, e);
            committed.clear();
            tables.clear();
            file.delete();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        // The transaction itself runs on the main looper here, unlike Realm Java, which runs it on
        // a background thread and only posts the success or error callback back.
        Runnable run = () -> {
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                restore();
                if (onError == null) throw e;
                onError.onError(e);
                return;
            }
            commit();
            if (onSuccess != null) onSuccess.onSuccess();
        };
        mainHandler.post(run);
        return () -> mainHandler.removeCallbacks(run);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    /** Stores a copy of the object; an object of the same primary key must not be stored yet. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // No open write transaction is needed here, whereas Realm Java throws
        // IllegalStateException outside one; a primary key already stored gives
        // IllegalArgumentException here, where Realm throws RealmPrimaryKeyConstraintException.
        if (object.realm == this) return object;
        Field key = primaryKey(object.getClass());
        if (key != null && find(object, key) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(object, key.getName()));
        }
        E copy = copy(object);
        copy.realm = this;
        table(object.getClass()).add(copy);
        return copy;
    }

    /** Stores a copy of the object, or copies its values into the stored object of the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object.realm == this) return object;
        Field key = primaryKey(object.getClass());
        if (key == null) throw new IllegalArgumentException(object.getClass() + " has no primary key");
        E stored = find(object, key);
        if (stored == null) return copyToRealm(object);
        E copy = copy(object);
        try {
            for (Class<?> c = copy.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(stored, field.get(copy));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return stored;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Unmanaged copies, which keep their values when the stored objects change. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /**
     * Works without a write transaction here, unlike Realm Java, which throws
     * IllegalStateException outside one.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject object : table(clazz)) {
            object.realm = null;
        }
        table(clazz).clear();
    }

    /** Drops one reference; the last one stops the change listeners. The stored objects stay. */
    public synchronized void close() {
        // After the last close the instance still works, and getDefaultInstance hands back the
        // same one with its objects still held, unlike Realm Java, where using a closed instance
        // throws IllegalStateException.
        if (references > 0 && --references == 0) {
            observed.clear();
            observedObjects.clear();
        }
    }

    void remove(RealmObject object) {
        table(object.getClass()).removeIf(stored -> stored == object);
        object.realm = null;
    }

    void addObjectListener(RealmObject object, RealmChangeListener listener) {
        List<RealmChangeListener> listeners = observedObjects.get(object);
        if (listeners == null) observedObjects.put(object, listeners = new ArrayList<>());
        listeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    void notifyObject(RealmObject object) {
        List<RealmChangeListener> listeners = observedObjects.get(object);
        if (listeners == null || object.realm != this) return;
        for (RealmChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(object);
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) tables.put(clazz, table = new ArrayList<>());
        return table;
    }

    /** Writes every table whose JSON changed and tells the listeners of those classes. */
    private void commit() {
        List<Class<?>> changed = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            String json = JSON.toJSONString(entry.getValue(), FIELDS_OUT);
            String before = committed.put(entry.getKey(), json);
            if (!json.equals(before == null ? "[]" : before)) changed.add(entry.getKey());
        }
        if (changed.isEmpty()) return;
        write();
        for (RealmResults<?> results : new ArrayList<>(observed)) {
            if (changed.contains(results.query.clazz)) post(results::notifyListeners);
        }
        for (RealmObject object : new ArrayList<>(observedObjects.keySet())) {
            if (changed.contains(object.getClass())) post(() -> notifyObject(object));
        }
    }

    private void write() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            out.write(configuration.schemaVersion + "\n");
            for (Map.Entry<Class<?>, String> entry : committed.entrySet()) {
                out.write(entry.getKey().getName() + "\n" + entry.getValue() + "\n");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    /** Rebuilds the tables from the last committed JSON. */
    @SuppressWarnings("unchecked")
    private void restore() {
        tables.clear();
        for (Map.Entry<Class<?>, String> entry : committed.entrySet()) {
            List<RealmObject> table = (List<RealmObject>) JSON.parseArray(entry.getValue(), entry.getKey(), FIELDS_IN);
            for (RealmObject object : table) {
                object.realm = this;
            }
            tables.put(entry.getKey(), table);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object) {
        return (E) JSON.parseObject(JSON.toJSONString(object, FIELDS_OUT), object.getClass(), FIELDS_IN);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E find(E object, Field key) {
        Object value = get(object, key.getName());
        for (RealmObject stored : table(object.getClass())) {
            if (value != null && value.equals(get(stored, key.getName()))) return (E) stored;
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) return field;
            }
        }
        return null;
    }

    static Object get(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName + " in " + object.getClass());
    }

    static <E> E newObject(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
