// STAND-IN for sign-in and membership, which are not rebuilt here: nobody is signed in, so the
// user is never a VIP.
package com.evraria.module_user.utils

object AppUsersInfoUtils {
    fun isVip(): Boolean = false
}
