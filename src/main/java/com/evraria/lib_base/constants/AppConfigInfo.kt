package com.evraria.lib_base.constants

object AppConfigInfo {
    /** The privacy page, shipped in the app's assets. */
    const val APP_PRIVACY_URL = "privacy.html"
}
