/*
 * Holds a created_at string, empty by default, which setCreatedAt sets and then returns this.
 */
package com.torravo.retail.app.service.model.products

class Sort {
    var created_at: String = ""

    fun setCreatedAt(created: String): Sort {
        created_at = created
        return this
    }
}
