// Stand-in for Realm's Realm: an in-memory store of RealmObject rows, kept per class by primary key.
package io.realm

import io.realm.annotations.PrimaryKey
import java.io.Closeable

class Realm private constructor() : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private var pending: MutableMap<Pair<Class<*>, Any?>, RealmObject>? = null

    /**
     * Rows created inside the transaction are stored when it returns; if it throws, none are.
     */
    fun executeTransaction(transaction: Transaction) {
        check(pending == null) { "A transaction is already running on this Realm" }
        val created = LinkedHashMap<Pair<Class<*>, Any?>, RealmObject>()
        pending = created
        try {
            transaction.execute(this)
            synchronized(rows) { rows.putAll(created) }
        } finally {
            pending = null
        }
    }

    /**
     * A new row of clazz whose @PrimaryKey field holds primaryKeyValue. Only inside a transaction;
     * a key value already stored for clazz is refused.
     */
    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        val created = checkNotNull(pending) { "createObject needs a transaction" }
        val key = clazz to primaryKeyValue
        // A key value that is already taken throws IllegalArgumentException in this stub, unlike
        // Realm, which throws its own RealmPrimaryKeyConstraintException.
        require(key !in created && synchronized(rows) { key !in rows }) {
            "Primary key value already exists: $primaryKeyValue"
        }
        val row = clazz.getDeclaredConstructor().newInstance()
        clazz.declaredFields.first { it.isAnnotationPresent(PrimaryKey::class.java) }
            .apply { isAccessible = true }
            .set(row, primaryKeyValue)
        created[key] = row
        return row
    }

    /**
     * Closing does nothing in this stub, so the instance stays usable, unlike Realm, where using a
     * closed instance throws IllegalStateException.
     */
    override fun close() {}

    companion object {
        private val rows = HashMap<Pair<Class<*>, Any?>, RealmObject>()

        fun getDefaultInstance() = Realm()
    }
}
