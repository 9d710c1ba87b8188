// Stand-in for the sessions data store input that compiled-form code names `app.storage.StorageInput`.
package app.storage

open class StorageInput
