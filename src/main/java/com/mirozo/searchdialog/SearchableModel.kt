/*
 * Open base for list items, with two optional free-form string values.
 */
package com.mirozo.searchdialog

open class SearchableModel {
    var customValue1: String? = null
    var customValue2: String? = null
}
