/*
 * Stand-in for io.realm.RealmList (Realm Java): a list field of a stored object, kept in the
 * object and written out with it.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
