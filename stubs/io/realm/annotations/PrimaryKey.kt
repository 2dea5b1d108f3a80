// Stand-in for Realm's @PrimaryKey: marks the field that identifies a row.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
