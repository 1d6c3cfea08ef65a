/*
 * Robolectric tests that build MainActivity, take the Puente bridge it registered on its WebView,
 * and check each bridge call through shadows of the system services it touches. JUnit creates a
 * fresh instance per test, so each test gets its own activity and bridge.
 */
package cl.evrerix.aseo

import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.os.Vibrator
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuenteTest {
    private val act = Robolectric.setupActivity(MainActivity::class.java)
    private val web = shadowOf(act.web)
    private val puente = web.getJavascriptInterface("Puente") as Puente

    @Test
    fun arrancaYResponde() {
        assertEquals(PAGINA, web.lastLoadedUrl)
        assertEquals("1.0", puente.version())
        // Disabling notifications on the shadow manager must make avisosActivos report false.
        shadowOf(act.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(false, puente.avisosActivos())
        puente.vibrar(10)
        assertEquals(50L, shadowOf(act.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun actuaEnElTelefono() {
        puente.abrirAjustesAvisos()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(act.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        puente.reintentar()
        val cuenta = Account("a@b.cl", "com.google")
        shadowOf(AccountManager.get(act)).addAccount(cuenta)
        // The token is stored under the same audience scope string that entrarGoogle builds, so
        // the shadow hands back "tok" for client "cliente".
        AccountManager.get(act).setAuthToken(cuenta, "audience:server:client_id:cliente", "tok")
        puente.entrarGoogle("cliente")
        // Idling the main looper runs the posted reload and the auth-token callback before the
        // assertions read them.
        shadowOf(act.mainLooper).idle()
        assertEquals(1, web.reloadInvocations)
        assertEquals("alEntrarGoogle('tok')", web.lastEvaluatedJavascript)
    }
}
