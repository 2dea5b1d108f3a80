// Stand-in for Realm's RealmObject: the base of a class whose rows Realm stores.
package io.realm

abstract class RealmObject
