/*
 * Stand-in for io.realm.DynamicRealm (Realm Java): the handle a RealmMigration is given. The
 * migration in this app changes nothing, so it has no members.
 */
package io.realm;

public class DynamicRealm {
}
