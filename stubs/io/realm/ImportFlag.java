/*
 * Stand-in for io.realm.ImportFlag (Realm Java): the callers pass an empty array of it to
 * copyToRealmOrUpdate, so it has no constants.
 */
package io.realm;

public enum ImportFlag {
}
