// Stand-in for Realm's configuration (Realm has no Maven build that runs off a device): the name of
// the file in the app's files dir that holds the objects.
package io.realm;

public class RealmConfiguration {

    private final String mName;

    private RealmConfiguration(String name) {
        mName = name;
    }

    public String getRealmFileName() {
        return mName;
    }

    public static class Builder {

        private String mName = "default.realm";

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(mName);
        }
    }
}
