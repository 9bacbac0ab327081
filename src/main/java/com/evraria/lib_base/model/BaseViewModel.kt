package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * The view model every screen is built with; the screens of this module keep no state in it.
 */
open class BaseViewModel : ViewModel()
