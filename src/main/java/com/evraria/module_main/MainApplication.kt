package com.evraria.module_main

import android.app.Application
import com.blankj.utilcode.util.Utils

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // utilcodex's own provider would do this, but no library manifest is merged into the app.
        Utils.init(this)
    }
}
