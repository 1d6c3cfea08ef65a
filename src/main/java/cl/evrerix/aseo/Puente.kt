/*
 * Exposes phone features to JavaScript running in the app's web page: each method marked
 * @JavascriptInterface either returns a value (version, push token, notification permission) or
 * triggers an action. Bridge calls do not arrive on the main thread, so the actions that open
 * settings or start Google sign-in are posted to the activity with runOnUiThread.
 */
package cl.evrerix.aseo

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat

/**
 * Puente JavaScript ↔ teléfono, expuesto a la página web.
 */
class Puente(private val act: MainActivity) {

    @JavascriptInterface
    fun version(): String = BuildConfigInfo.version(act)

    @JavascriptInterface
    fun tokenPush(): String = Preferencias.token(act)

    @JavascriptInterface
    fun avisosActivos(): Boolean =
        NotificationManagerCompat.from(act).areNotificationsEnabled()

    @JavascriptInterface
    fun abrirAjustesAvisos() {
        act.runOnUiThread { act.abrirAjustesAvisos() }
    }

    @JavascriptInterface
    fun entrarGoogle(clientId: String) {
        act.runOnUiThread { act.entrarGoogle(clientId) }
    }

    @JavascriptInterface
    fun reintentar() {
        act.reintentar()
    }

    // --- Vibración ---
    @JavascriptInterface
    fun vibrar(ms: Int) {
        // Returns silently if the system gives no Vibrator.
        val v = act.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, the duration is clamped to 50–3000 ms; for example, 10 becomes 50
            // and 5000 becomes 3000.
            v.vibrate(VibrationEffect.createOneShot(ms.toLong().coerceIn(50, 3000), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION") v.vibrate(ms.toLong())
        }
    }

    // --- Notificación de prueba ---
    @JavascriptInterface
    fun probarAviso() {
        // Shows a fixed test notification through Avisos.
        Avisos.mostrar(act, "🔔 Prueba de aviso",
            "Así te sonará cuando una mesa te llame o un pedido esté listo.", null, "prueba")
    }
}
