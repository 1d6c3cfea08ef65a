/*
 * Singleton exposing one notice-display call: context, title, text, optional link, tag.
 */
package cl.evrerix.aseo

import android.content.Context

object Avisos {
    fun mostrar(ctx: Context, titulo: String, texto: String, url: String?, etiqueta: String) {}
}
