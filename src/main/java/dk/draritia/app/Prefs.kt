package dk.draritia.app

import android.content.Context
import android.content.SharedPreferences

// The app's own preferences (feedback log)
fun Context.prefs(): SharedPreferences = getSharedPreferences("draritia", Context.MODE_PRIVATE)
