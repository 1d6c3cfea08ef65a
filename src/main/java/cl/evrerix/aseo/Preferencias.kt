/*
 * Reads the saved token from private "preferencias" shared preferences, defaulting to empty.
 */
package cl.evrerix.aseo

import android.content.Context

object Preferencias {
    fun token(ctx: Context): String =
        ctx.getSharedPreferences("preferencias", Context.MODE_PRIVATE).getString("token", "") ?: ""
}
