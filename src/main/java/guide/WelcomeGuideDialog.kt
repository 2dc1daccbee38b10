/*
 * The welcome guide dialog of the first launch. The splash screen creates it before it asks for
 * the start-up banner; it is a plain dialog on the given context.
 */
package guide

import android.app.Dialog
import android.content.Context

class WelcomeGuideDialog(context: Context) : Dialog(context)
