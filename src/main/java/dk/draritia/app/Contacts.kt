/*
 * Looks a phone number up in the device contacts through the PhoneLookup filter URI and returns
 * the first matching display name.
 */
package dk.draritia.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContextCompat

// Returnerer kontaktnavnet hvis nummeret er i brugerens adressebog, ellers null
fun contactName(ctx: Context, national: String): String? {
    // Without a granted READ_CONTACTS permission, no query is made and null is returned.
    if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_GRANTED) return null
    val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                   Uri.encode(national))
    // The query may return no cursor, and use closes it after the first row is read.
    ctx.contentResolver.query(uri,
        arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use { c ->
        if (c.moveToFirst()) return c.getString(0)
    }
    return null
}
