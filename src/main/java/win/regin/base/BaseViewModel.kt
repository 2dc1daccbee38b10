/*
 * Base of the view models that run their calls through the request helpers of win.regin.base.ext
 * (request, launchRequest, postError ...): those helpers launch in viewModelScope.
 */
package win.regin.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
