// Stands in for io.realm.RealmList. A Java class like the real one: Moshi's KotlinJsonAdapterFactory
// would otherwise claim it (Kotlin metadata) before RealmListJsonAdapter reads it as a JSON array.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
