// Stand-in for Realm's query results (Realm has no Maven build that runs off a device).
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
