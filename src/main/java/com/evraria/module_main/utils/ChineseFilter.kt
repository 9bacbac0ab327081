package com.evraria.module_main.utils

import android.text.InputFilter

/**
 * Lets only Chinese (Han) characters into a text box; anything else typed or pasted is dropped.
 */
val chineseFilter = InputFilter { source, start, end, _, _, _ ->
    val typed = source.subSequence(start, end)
    val kept = typed.filter { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
    if (kept.length == typed.length) null else kept
}
