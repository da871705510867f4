// Stand-in for Realm's queries (Realm has no Maven build that runs off a device): filters the stored
// objects of one class by field values; results are copies.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<String> mFields = new ArrayList<>();
    private final List<Condition> mConditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        mFields.add(fieldName);
        mConditions.add(condition);
        return this;
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : mRealm.objects(mClass)) {
            if (matches(object)) {
                results.add(object);
            }
        }
        return results;
    }

    private boolean matches(E object) {
        try {
            for (int i = 0; i < mFields.size(); i++) {
                // A field name the class lacks throws IllegalArgumentException only here, when a
                // stored object is checked; Realm throws as soon as equalTo or isNotNull names
                // such a field.
                Field field = mClass.getDeclaredField(mFields.get(i));
                field.setAccessible(true);
                if (!mConditions.get(i).matches(field.get(object))) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
