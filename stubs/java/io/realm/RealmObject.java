// Stand-in for Realm's base class of stored objects (Realm has no Maven build that runs off a device).
package io.realm;

public abstract class RealmObject {
}
