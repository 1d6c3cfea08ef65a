/*
 * Hosts a WebView showing a local page with a Puente object registered as its JavaScript bridge.
 * The public methods open notification settings, fetch a Google token for the page and reload it,
 * and they rely on onCreate having set web first.
 */
package cl.evrerix.aseo

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView

const val PAGINA = "http://localhost:8080/"

class MainActivity : Activity() {

    lateinit var web: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(Puente(this), "Puente")
        setContentView(web)
        web.loadUrl(PAGINA)
    }

    fun abrirAjustesAvisos() {
        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName))
    }

    fun entrarGoogle(clientId: String) {
        val cuentas = AccountManager.get(this)
        // With no Google account on the device it returns without calling the page.
        val cuenta = cuentas.getAccountsByType("com.google").firstOrNull() ?: return
        cuentas.getAuthToken(cuenta, "audience:server:client_id:$clientId", null, this, {
            web.evaluateJavascript("alEntrarGoogle('${it.result.getString(AccountManager.KEY_AUTHTOKEN)}')", null)
        }, null)
    }

    fun reintentar() {
        // Posting queues the reload on the view's UI thread instead of running it inline.
        web.post { web.reload() }
    }
}
