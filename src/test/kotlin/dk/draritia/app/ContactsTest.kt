/*
 * Checks contactName against a fake contacts provider registered under the contacts authority: a
 * name comes back only after READ_CONTACTS is granted, and only for the number the provider holds.
 */
package dk.draritia.app

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The host's contacts provider, with one saved number
class ContactsProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * The one-value row fits only a one-column projection, since MatrixCursor rejects rows of
     * another width; any other last path segment yields an empty cursor.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(p).apply { if (uri.lastPathSegment == "20123456") addRow(arrayOf("Mor")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test fun namesSavedNumberOnlyWithPermission() {
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Without the permission, even the saved number gives null.
        assertNull(contactName(app, "20123456"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertEquals("Mor", contactName(app, "20123456"))
        // With the permission, an unknown number still gives null because its cursor is empty.
        assertNull(contactName(app, "30123456"))
    }
}
