// Stand-in for the Realm database (Realm has no Maven build that runs off a device): an object store
// keyed by each class's @PrimaryKey field, kept as JSON in a file named after the configuration in
// the app's files dir. Every read loads the file; every transaction loads, changes and saves it.
// Objects handed out are copies, so a change is stored only through copyToRealmOrUpdate.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();
    private static Context sContext;

    private final File mFile;
    private JsonObject mTransactionData;

    private Realm(File file) {
        mFile = file;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (sContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        // Each call makes a new instance and never checks threads; Realm reuses a
        // reference-counted instance per thread and throws when an instance is used from another
        // thread.
        return new Realm(new File(sContext.getFilesDir(), configuration.getRealmFileName()));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            mTransactionData = load();
            try {
                transaction.execute(this);
                save(mTransactionData);
            } finally {
                mTransactionData = null;
            }
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (mTransactionData == null) {
            throw new IllegalStateException("Changes are only allowed inside a transaction");
        }
        String className = object.getClass().getName();
        JsonObject table = mTransactionData.has(className)
                ? mTransactionData.getAsJsonObject(className) : new JsonObject();
        table.add(primaryKey(object), GSON.toJsonTree(object));
        mTransactionData.add(className, table);
        // The caller's own object comes back unchanged and unmanaged, whereas Realm returns a
        // managed copy whose later edits inside a transaction are stored.
        return object;
    }

    /**
     * Does nothing here, so the instance stays usable; Realm frees it and throws on later use.
     */
    public void close() {
    }

    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        JsonObject data;
        synchronized (LOCK) {
            data = mTransactionData != null ? mTransactionData : load();
        }
        List<E> objects = new ArrayList<>();
        if (data.has(clazz.getName())) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject(clazz.getName()).entrySet()) {
                objects.add(GSON.fromJson(entry.getValue(), clazz));
            }
        }
        return objects;
    }

    private static String primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    field.setAccessible(true);
                    return String.valueOf(field.get(object));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(object.getClass() + " has no @PrimaryKey field");
    }

    private JsonObject load() {
        if (!mFile.exists()) {
            return new JsonObject();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(mFile), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(JsonObject data) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(mFile), StandardCharsets.UTF_8)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
