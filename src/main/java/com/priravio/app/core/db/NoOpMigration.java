/*
 * A Realm migration that leaves the schema and data unchanged when the schema version changes.
 */
package com.priravio.app.core.db;

import androidx.annotation.Nullable;

import com.priravio.app.core.util.AppUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class NoOpMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldSchemaVersion, long newSchemaVersion) {
        //什么也不做
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any two instances compare equal, so configurations holding separate instances are not
        // told apart by their migration.
        return obj instanceof NoOpMigration;
    }

    @Override
    public int hashCode() {
        return AppUtils.getHashSeed();
    }
}
